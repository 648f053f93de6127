/*
 * Builds and wires the red-packet exchange popups on BaseCenterDialogLife. Each show method
 * inflates a layout, fills its texts and binds its buttons through lambdas to the static handlers
 * below. It then calls setTouchOutside(false), shows the dialog and, except for the phone dialog,
 * reports a popup-show statistic. Every handler first passes the view to Tracker.onClick; the
 * dismissing handlers then return early when ClickThrottle.isFastClick() is true. Otherwise they
 * dismiss the dialog and report the outcome to an ExchangeCallback that may be null. In the
 * paid-two dialog the money option opens the phone dialog, which receives the same callback.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RedPacketExchangeDialogs {
    /**
     * The two multipliers are turned into text by string concatenation, so paidMulti 3 shows as
     * "3". They also appear again inside the longer descriptive texts. The close button leads to
     * cancel() and the ok button leads to onToPay().
     */
    public static void showUnpaidOneDialog(FragmentActivity activity, int paidMulti, int unpaidMulti, int paidText3Value, String okText, ExchangeCallback c) {
        BaseCenterDialogLife unpaidOne = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_one);

        ((TextView) unpaidOne.getChildView(R.id.unpaidMulti)).setText("" + unpaidMulti);
        ((TextView) unpaidOne.getChildView(R.id.paidMulti)).setText("" + paidMulti);
        ((TextView) unpaidOne.getChildView(R.id.unpaid_text2)).setText(StringDecoder.decode(new byte[]{},new byte[]{})+unpaidMulti +StringDecoder.decode(new byte[]{},new byte[]{}));
        ((TextView) unpaidOne.getChildView(R.id.paid_text2)).setText(StringDecoder.decode(new byte[]{},new byte[]{})+paidMulti +StringDecoder.decode(new byte[]{},new byte[]{}));
        ((TextView) unpaidOne.getChildView(R.id.paid_text3)).setText(paidText3Value + StringDecoder.decode(new byte[]{},new byte[]{}));

        ((TextView) unpaidOne.getChildView(R.id.ok)).setText(okText + StringDecoder.decode(new byte[]{},new byte[]{}));


        unpaidOne.getChildView(R.id.close).setOnClickListener(view -> closeUnpaidOneDialog(unpaidOne,c,view));

        unpaidOne.getChildView(R.id.ok).setOnClickListener(view -> submitUnpaidOne(unpaidOne,c,view));

        unpaidOne.setTouchOutside(false);
        unpaidOne.show();

        //自定义弹出事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    /**
     * Tracker.onClick runs before the throttle check, so throttled taps are still tracked. The
     * dialog is dismissed before the callback runs, and the click statistic is sent after it.
     */
    public static void submitUnpaidOne(BaseCenterDialogLife unpaidOne, ExchangeCallback c, View view) {
        Tracker.onClick(view);

        // A throttled tap does nothing more: the dialog stays open and neither the callback nor
        // the statistic fires.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        unpaidOne.dismiss();
        if (c != null) {
            c.onToPay();
        }

        //自定义按键事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{})
                , StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Same order as submitUnpaidOne, but it ends in cancel() and sends its own click statistic.
     */
    public static void closeUnpaidOneDialog(BaseCenterDialogLife unpaidOne, ExchangeCallback c, View view) {
        Tracker.onClick(view);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        unpaidOne.dismiss();
        if (c != null) {
            c.cancel();
        }
        //自定义按键事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{})
                , StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    /**
     * Rows line1 to line3 act as a three-way choice. Each row's handler selects its own check view
     * and clears the other two.
     */
    public static void showUnpaidThreeDialog(FragmentActivity activity, ExchangeCallback c) {
        BaseCenterDialogLife unpaidThree = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_three);

        View shopping_check = unpaidThree.getChildView(R.id.shopping_check);
        View exchange_check = unpaidThree.getChildView(R.id.exchange_check);
        View to_pay_check = unpaidThree.getChildView(R.id.topay_check);

        // Shopping is preselected, so pressing to_exchange without touching a row takes the
        // onShopping path. Because each select method sets one view and clears the other two,
        // exactly one check is selected whenever submit runs.
        shopping_check.setSelected(true);
        unpaidThree.getChildView(R.id.line1).setOnClickListener(view -> selectUnpaidShopping(shopping_check, exchange_check, to_pay_check, view));
        unpaidThree.getChildView(R.id.line2).setOnClickListener(view -> selectUnpaidExchange(exchange_check, shopping_check, to_pay_check, view));
        unpaidThree.getChildView(R.id.line3).setOnClickListener(view -> selectUnpaidToPay(to_pay_check, exchange_check, shopping_check, view));

        unpaidThree.getChildView(R.id.close).setOnClickListener(v -> closeUnpaidThreeDialog(unpaidThree,c,v));

        // All three check views are captured, so the submit handler reads the selection as it
        // stands at click time.
        unpaidThree.getChildView(R.id.to_exchange).setOnClickListener(view -> submitUnpaidThree(unpaidThree,exchange_check,c,shopping_check,to_pay_check,view));

        unpaidThree.setTouchOutside(false);
        unpaidThree.show();
        //自定义弹出事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The selection is checked with three independent ifs, not else-if. Because exactly one view
     * is selected, only one statistic and one callback method fire. The dialog is already
     * dismissed when the callback runs.
     */
    public static void submitUnpaidThree(BaseCenterDialogLife unpaidThree, View exchange_check, ExchangeCallback c, View shopping_check, View to_pay_check, View view) {
        Tracker.onClick(view);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        unpaidThree.dismiss();
        if (exchange_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{})
                    , StringDecoder.decode(new byte[]{},new byte[]{}));
            if (c != null) {
                c.onExchange();
            }
        }
        if (shopping_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{})
                    , StringDecoder.decode(new byte[]{},new byte[]{}));
            if (c != null) {
                c.onShopping();
            }
        }
        if (to_pay_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{})
                    , StringDecoder.decode(new byte[]{},new byte[]{}));
            if (c != null) {
                c.onToPay();
            }
        }

    }

    public static void closeUnpaidThreeDialog(BaseCenterDialogLife unpaidThree, ExchangeCallback c, View v) {
        Tracker.onClick(v);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        unpaidThree.dismiss();
        if (c != null) {
            c.cancel();
        }
        //自定义按键事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The select handlers are not throttled, so quick switching between rows is never dropped.
     * Only the submit and close buttons are throttled.
     */
    public static void selectUnpaidShopping(View shopping_check, View exchange_check, View to_pay_check, View view) {
        Tracker.onClick(view);

        shopping_check.setSelected(true);
        exchange_check.setSelected(false);
        to_pay_check.setSelected(false);
    }

    public static void selectUnpaidExchange(View exchange_check, View shopping_check, View to_pay_check, View view) {
        Tracker.onClick(view);

        exchange_check.setSelected(true);
        shopping_check.setSelected(false);
        to_pay_check.setSelected(false);
    }

    public static void selectUnpaidToPay(View to_pay_check, View exchange_check, View shopping_check, View view) {
        Tracker.onClick(view);

        to_pay_check.setSelected(true);
        exchange_check.setSelected(false);
        shopping_check.setSelected(false);
    }

    /**
     * The ratio is turned into text by double concatenation, so 1.5 shows as "1.5" and 2 shows as
     * "2.0". The three rows follow the same one-selected rule as the unpaid-three dialog.
     */
    public static void showPaidTwoDialog(FragmentActivity activity,double exchangeRatio,ExchangeCallback c) {
        BaseCenterDialogLife paidTwo = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_paid_two);
        ((TextView) paidTwo.getChildView(R.id.exchangeRatio)).setText(exchangeRatio+"");

        View shopping_check = paidTwo.getChildView(R.id.shopping_check);
        View exchange_check = paidTwo.getChildView(R.id.exchange_check);
        View money_check = paidTwo.getChildView(R.id.exchange_money_check);

        shopping_check.setSelected(true);
        paidTwo.getChildView(R.id.line1).setOnClickListener(view -> selectPaidShopping(shopping_check,exchange_check,money_check,view));
        paidTwo.getChildView(R.id.line2).setOnClickListener(view -> selectPaidExchange(exchange_check,shopping_check,money_check,view));
        paidTwo.getChildView(R.id.line3).setOnClickListener(view -> selectPaidExchangeMoney(money_check,exchange_check,shopping_check,view));
        paidTwo.getChildView(R.id.close).setOnClickListener(view->closePaidTwoDialog(paidTwo,c,view));

        // The activity is passed through so the money option can open the phone dialog after this
        // one closes.
        paidTwo.getChildView(R.id.to_exchange).setOnClickListener(view->submitPaidTwo(paidTwo,exchange_check,c,shopping_check,money_check,activity,view));

        paidTwo.setTouchOutside(false);
        paidTwo.show();

        //自定义弹出事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The exchange and shopping branches call the callback directly. The money branch does not
     * call it here; it hands the callback to the phone dialog, which decides between onPhoneNumber
     * and cancel.
     */
    public static void submitPaidTwo(BaseCenterDialogLife paidTwo, View exchange_check, ExchangeCallback c, View shopping_check, View money_check,FragmentActivity activity, View view) {
        Tracker.onClick(view);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        paidTwo.dismiss();
        if (exchange_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{})
                    , StringDecoder.decode(new byte[]{},new byte[]{}));
            if (c != null) {
                c.onExchange();
            }
        }
        if (shopping_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{})
                    , StringDecoder.decode(new byte[]{},new byte[]{}));
            if (c != null) {
                c.onShopping();
            }
        }
        if (money_check.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick( StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            // Opened after paidTwo.dismiss(), so the phone dialog replaces this one instead of
            // stacking on top of it.
            showPhoneExchangeDialog(activity,c);
        }

    }

    /**
     * Sends no popup-show statistic, unlike the other show methods. The EditText is looked up
     * once, and the submit lambda captures it so it reads the current text on each tap.
     */
    public static void showPhoneExchangeDialog(FragmentActivity activity, ExchangeCallback callback) {
        BaseCenterDialogLife moneyExchange = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_money);

        moneyExchange.getChildView(R.id.close).setOnClickListener(view->closePhoneDialog(moneyExchange,callback,view));

        EditText editText = (EditText) moneyExchange.getChildView(R.id.phone_edit);
        moneyExchange.getChildView(R.id.add_customer).setOnClickListener(view->submitPhoneNumber(editText,moneyExchange,callback,view));

        moneyExchange.setTouchOutside(false);
        moneyExchange.show();
    }

    

    /**
     * Strips the input, validates it with isPhoneNumber and, if it passes, dismisses the dialog
     * and calls onPhoneNumber with the cleaned string. If it fails, a centered toast appears and
     * the dialog stays open for another try.
     */
    public static void submitPhoneNumber(EditText editText , BaseCenterDialogLife moneyExchange, ExchangeCallback callback, View view) {
        Tracker.onClick(view);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        if(editText.getText().toString() !=null && editText.getText().toString().trim()!=null){
            // replace removes every space, including inner ones, so "12 34 5" becomes "12345".
            // trim then removes only other leading or trailing whitespace, such as tabs or
            // newlines.
            String phoneNumber = editText.getText().toString().replace(" ","").trim();
            boolean isPhone = isPhoneNumber(phoneNumber);
            if (isPhone){
                moneyExchange.dismiss();
                if (callback != null) {
                    callback.onPhoneNumber(phoneNumber);
                }
            }else {
                // Invalid input leaves the dialog open and does not call the callback.
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }else {
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The pattern is compiled on each call. matches() requires the whole cleaned string to fit the
     * pattern, not just a substring of it.
     */
    public static boolean isPhoneNumber(String number) {
        String regex = StringDecoder.decode(new byte[]{},new byte[]{});
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * Dismisses and calls cancel() after the throttle check but sends no click statistic, unlike
     * the other close handlers.
     */
    public static void closePhoneDialog(BaseCenterDialogLife moneyExchange, ExchangeCallback callback, View view) {
        Tracker.onClick(view);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        moneyExchange.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    /**
     * Closing at this step cancels the whole flow, so the phone dialog is never reached.
     */
    public static void closePaidTwoDialog(BaseCenterDialogLife paidTwo, ExchangeCallback c, View view) {
        Tracker.onClick(view);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        paidTwo.dismiss();
        if (c != null) {
            c.cancel();
        }
        //自定义按键事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Selecting the money row clears the other two, so submitPaidTwo takes only the branch that
     * opens the phone dialog.
     */
    public static void selectPaidExchangeMoney(View money_check, View exchange_check, View shopping_check, View view) {
        Tracker.onClick(view);

        money_check.setSelected(true);
        exchange_check.setSelected(false);
        shopping_check.setSelected(false);
    }

    public static void selectPaidExchange(View exchange_check, View shopping_check, View money_check, View view) {
        Tracker.onClick(view);

        exchange_check.setSelected(true);
        shopping_check.setSelected(false);
        money_check.setSelected(false);
    }

    public static void selectPaidShopping(View shopping_check, View exchange_check, View money_check, View view) {
        Tracker.onClick(view);

        shopping_check.setSelected(true);
        exchange_check.setSelected(false);
        money_check.setSelected(false);
    }

    /**
     * The single ok button is wired to closePaidOneDialog, so the only way out of this dialog ends
     * in cancel(). No positive callback method is called here.
     */
    public static void showPaidOneDialog(FragmentActivity context, int paidMulti, ExchangeCallback c) {
        BaseCenterDialogLife paidOne = new BaseCenterDialogLife(context, R.layout.qj_redpacket_dialog_exchange_paid_one);
        ((TextView) paidOne.getChildView(R.id.paidmulti)).setText(paidMulti + StringDecoder.decode(new byte[]{},new byte[]{}));
        
        paidOne.getChildView(R.id.ok).setOnClickListener(view->closePaidOneDialog(paidOne,c,view));

        paidOne.setTouchOutside(false);
        paidOne.show();

        //自定义弹出事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Runs Tracker, then the throttle, then dismiss, then cancel() on a non-null callback, then
     * the click statistic, the same order as the other close handlers.
     */
    public static void closePaidOneDialog(BaseCenterDialogLife paidOne, ExchangeCallback c,View view) {
        Tracker.onClick(view);

        if (ClickThrottle.isFastClick()) {
            return;
        }
        paidOne.dismiss();
        if (c != null) {
            c.cancel();
        }
        //自定义按键事件统计
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
