/*
 * Collects a complaint from a form and submits it. initView sets the status bar, registers on
 * EventBus and runs initData. initData creates QjComplainModel and wires the title, the listeners
 * and the result observer. A watcher on the phone field enables the submit button once the typed
 * number matches the pattern. Submitting builds one text from the typed content, the selected
 * category labels and the phone number, validates it, and passes it to the model. A non-empty
 * result from the model closes the page. On each resume the page requests the config and
 * initialises the ad SDK.
 */
package com.module.core.pay.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.databinding.QjActivityComplainLayoutBinding;
import com.module.core.vm.QjComplainModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import unnamed.AdManager;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.AdInitCallback;
import unnamed.CallbackHelper;
import unnamed.StatusBarUtils6;

/**
 * 客服中心.
 */
@Route(path = "/complaint/user")
public class QjComplaintActivity extends BaseBusinessActivity<QjActivityComplainLayoutBinding> implements View.OnClickListener {

    /**
     * Minimum length of the combined text, typed content plus selected category labels, checked
     * before the phone number is appended.
     */
    private final int MIN_TEXT_CONTENT_COUNT = 5;//最小投诉内容输入字数
    /**
     * Created in initData before initObserverListener needs it.
     */
    private QjComplainModel mComplainModel;

    private void initTitle() {
        binding.paycenterCommontitle.setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_first_level)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.paycenterCommontitle.getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back arrow closes the page without a statistic or confirmation.
        binding.paycenterCommontitle.setSpecialLeftFinish(() ->
                finish()
        );
    }

    /**
     * 初始化：数据
     */
    private void initData() {
        // ViewModelProvider ties the model to this activity, so it survives configuration changes.
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);

        initTitle();
        initListener();
        initObserverListener();


        initObserverListener();

    }

    /**
     * 按钮可点击状态的优化
     */
    private void initEtListenr() {
        binding.complainPhoneEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check starts at 11 + 2 = 13 characters, the length of a number with two
                // spaces typed in. Shorter input never reaches optionEdittext.
                if (s.length() >= (11 + 2)) {
                    optionEdittext(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initObserverListener() {

        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String complainResult) {
                // Any non-empty result string closes the page. An empty or null result leaves it
                // open.
                if (!TextUtils.isEmpty(complainResult)) {
                    finish();
                }
            }
        });
    }

    private void initListener() {
        initEtListenr();
        binding.complainPhoneOk.setOnClickListener(this);
        binding.complainQuesttypePay.setOnClickListener(this);
        binding.complainQuesttypeOrder.setOnClickListener(this);
        binding.complainQuesttypeLogin.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 验证输入手机号
     */
    private boolean checkTel(String number) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(number);
        // matches() requires the whole number to fit the pattern, not just a part of it.
        return m.matches();
    }

    /**
     * 输入完手机号后的处理
     */
    private void optionEdittext(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Spaces are removed before the check. For example, "123 4567 8901" becomes "12345678901".
        String number = s.replace(" ", "");//删除所有空格
        boolean result = checkTel(number);
        if (result) {
            // result is true on this path, so the watcher only ever enables the button and hides
            // the keyboard.
            binding.complainPhoneOk.setEnabled(result);
            hideKeyboard(binding.complainPhoneEt);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        if (id == binding.complainQuesttypePay.getId() ||
                id == binding.complainQuesttypeLogin.getId() ||
                id == binding.complainQuesttypeOrder.getId()) {
            // Category chips toggle before the fast-click check, so even a throttled tap still
            // changes their selection.
            v.setSelected(!v.isSelected());
        }
        // The throttle applies only to the submit handling below.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (id == binding.complainPhoneOk.getId()) {
            // When offline, a toast is shown and no fields are read.
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showCentered(getResources().getString(R.string.user_network_error));
                return;
            }

            String content = binding.complainQuesttypeEt.getText().toString();
            String number = binding.complainPhoneEt.getText().toString();

            StringBuffer sb = new StringBuffer();
            sb.append(content);

            // Each selected category adds a separator and its label. For example, content "abc"
            // with the pay chip selected becomes "abc", then the separator, then the chip's text.
            if (binding.complainQuesttypePay.isSelected()) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(binding.complainQuesttypePay.getText().toString());
            }

            if (binding.complainQuesttypeOrder.isSelected()) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(binding.complainQuesttypeOrder.getText().toString());
            }

            if (binding.complainQuesttypeLogin.isSelected()) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(binding.complainQuesttypeLogin.getText().toString());
            }

            //验证投诉内容
            if (sb.toString().length() < MIN_TEXT_CONTENT_COUNT) {
                ToastUtil.showCentered(getResources().getString(R.string.complain__content_hint_prefix) + MIN_TEXT_CONTENT_COUNT + getResources().getString(R.string.complain__content_hint_suffix));
                return;
            }

            // A phone number is required. A blank field shows a toast and nothing is submitted.
            if (!TextUtils.isEmpty(number)) {
                number = number.replace(" ", "");//删除所有空格
                // The number is appended before it is validated. An invalid number discards the
                // whole text.
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(number);

                boolean result = checkTel(number);
                if (!result) {
                    ToastUtil.showCentered(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                hideKeyboard(binding.complainQuesttypeEt);
                // The outcome comes back through the getComplainData observer registered in
                // initObserverListener.
                mComplainModel.submitComplain(this, sb.toString());
            } else {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }


    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(EditText editText) {
        // The system service name comes from a decoded constant, and the result is cast to
        // InputMethodManager.
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. Both callbacks are empty, so the config result is not used here.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int errorCode) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });

        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onFailed(int i, String s) {
                // Failures are forwarded with their code and message. Here this refers to the
                // AdInitCallback instance, not the activity.
                CallbackHelper.reportFailure(this, i, s);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

}
