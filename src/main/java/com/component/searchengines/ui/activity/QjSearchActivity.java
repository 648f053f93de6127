/*
 * Lets a user type a keyword and start a search. onCreate inflates the layout, setUpMap binds the
 * search and next buttons to this activity and keeps the keyword box, and onClick routes each
 * click by view id. A search trims the box text and hands it to the QjGaoDeSearchManager
 * singleton, whose result callback only writes a log line.
 */
package com.component.searchengines.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.searchengines.manager.QjGaoDeSearchManager;

import java.util.List;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjSearchActivity extends FragmentActivity implements View.OnClickListener {


    private AutoCompleteTextView searchText;

    private String keyWord = "";

    /**
     * EditText数据检验
     *
     * @param editText 输入框控件
     * @return 输入的字符串
     */
    public static String checkEditText(EditText editText) {
        // Returns the trimmed text, or "" when the view or its text is null or only whitespace;
        // for example "  park " gives "park" and "   " gives "".
        if (editText != null && editText.getText() != null
                && !(editText.getText().toString().trim().equals(""))) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 搜索
     */
    private void searchButton() {

        // keyWord is overwritten on every search, so it holds the last searched term, which can be
        // "".
        keyWord = checkEditText(searchText);

        QjGaoDeSearchManager.getInstance().search(keyWord, list -> {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        });
    }


    private void setUpMap() {
        ((Button) findViewById(R.id.searchButton)).setOnClickListener(this);// 搜索按钮
        ((Button) findViewById(R.id.nextButton)).setOnClickListener(this);// 下一个、上一个按钮
        searchText = (AutoCompleteTextView) findViewById(R.id.keyWord);// 搜索框

    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Tracker.onClick receives every click before it is dispatched by id; ids other than the
        // two buttons fall through with no action.
        if (v.getId() == R.id.searchButton) {
            searchButton();
        } else if (v.getId() == R.id.nextButton) {
            nextButton();
        }
    }

    private void nextButton() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qj_activity_search);

        // setUpMap must run after setContentView, because its findViewById lookups need the
        // inflated layout.
        setUpMap();
    }
}
