/*
 * Shows a bottom dialog that lists comments under a count title. It has a close view and an input
 * box that passes trimmed, non-blank text to a caller-supplied callback. All views are found and
 * wired before show() is called at the end, and the dialog adds nothing to the displayed list
 * itself.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.ui.adapter.OsAdCommentAdapter;

import java.util.List;

public class CommentDialog {

    /**
     * Receives the trimmed text of each submitted comment; adding it to any list is left to the
     * implementer.
     */
    public interface CommentCallback {
        void addCommit(String content);
    }

    public static void showCommentDialog(Context context, List<CommentItem> commentList, CommentCallback callback) {
        BottomDialog bottomDialog = new BottomDialog(context, R.layout.ad_yyw_view_comment, true);
        TextView tv_comment_title = (TextView) bottomDialog.findCustomViewById(R.id.ad_yyw_tv_comment_title);
        // The title holds only the number of comments, e.g. "3" for three items; the empty-string
        // concatenation turns the int into text. commentList must not be null, since size() is
        // called on it here.
        tv_comment_title.setText(commentList.size() + "");

        RecyclerView rv_comment_recyclerview = (RecyclerView) bottomDialog.findCustomViewById(R.id.ad_yyw_rv_comment_recyclerview);
        OsAdCommentAdapter mOsAdCommentAdapter = new OsAdCommentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_comment_recyclerview.setLayoutManager(linearLayoutManager);
        rv_comment_recyclerview.setAdapter(mOsAdCommentAdapter);
        // The adapter gets the caller's list as is after the RecyclerView is given a vertical
        // LinearLayoutManager.
        mOsAdCommentAdapter.setData(commentList);

        View iv_comment_spread = bottomDialog.findCustomViewById(R.id.ad_yyw_iv_comment_spread);
        iv_comment_spread.setOnClickListener(v -> {
            Tracker.onClick(v);
            bottomDialog.dismiss();
        });
        EditText et_comment_input = (EditText) bottomDialog.findCustomViewById(R.id.ad_yyw_et_comment_input);
        et_comment_input.setFocusable(true);
        et_comment_input.setFocusableInTouchMode(true);
        // Focus is requested up front so the input box is the active field when the dialog
        // appears.
        et_comment_input.requestFocus();
        View tv_comment_add = bottomDialog.findCustomViewById(R.id.ad_yyw_tv_comment_add);
        tv_comment_add.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The first check rejects empty text, and the trimmed check also rejects
            // whitespace-only input such as "   ".
            if (!TextUtils.isEmpty(et_comment_input.getText().toString())
                    && !TextUtils.isEmpty(et_comment_input.getText().toString().trim())) {
                if (null != callback) {
                    callback.addCommit(et_comment_input.getText().toString().trim());
                    // The box is cleared only when a callback exists; with a null callback the
                    // typed text stays in place and nothing is sent.
                    et_comment_input.setText("");
                }
            }
        });
        bottomDialog.setTouchDismissEnabled(false);
        bottomDialog.show();
    }
}
