/*
 * Builds ProtocolUpdateDialog from an OsDialogBean and checks its title, description and buttons.
 * The description's two %s slots are filled with the app name and the permission name, and the
 * protocol and policy words inside it become ClickableSpans. Each link and button is clicked once,
 * and the test checks that every click reached the matching PermissionCallback method in order. A
 * bean without content falls back to the app's own update text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.jalriria.component.regular.bean.OsDialogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The protocol-update prompt: its text names the app and the privacy terms, and its buttons answer the caller. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolUpdateDialogTest {

    /**
     * Reads the plain string of the description view, which is what the span offsets below are
     * measured against.
     */
    private static String describe(ProtocolUpdateDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_regular_describe)).getText().toString();
    }

    @Test
    public void promptShowsTheUpdateAndItsButtonsAnswerTheCaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OsDialogBean bean = new OsDialogBean();
        bean.title = "协议更新";
        RegularThemeHelper config = OsRegularConfig.getInstance();
        String protocol = config.getString4(R.string.regular_protocal);
        String policy = config.getString4(R.string.regular_policy);
        bean.content = "%s 更新了" + protocol + "与" + policy + "（%s）";
        bean.ok = "同意";
        bean.cancel = "不同意";
        ProtocolUpdateDialog dialog = new ProtocolUpdateDialog(activity, bean);
        List<String> heard = new ArrayList<>();
        dialog.callback = new PermissionCallback() {
            @Override
            public void onPositiveClick(View view) {
                heard.add("agree");
            }

            @Override
            public void onNegativeClick(View view) {
                heard.add("reject");
            }

            @Override
            public void onFirstLinkClick() {
                heard.add("protocol");
            }

            @Override
            public void onSecondLinkClick() {
                heard.add("policy");
            }
        };
        // The dialog is shown before its views are read and its buttons clicked.
        dialog.show();

        String shown = describe(dialog);
        assertEquals(String.format(bean.content, config.getAppName(), config.getPermissionName()), shown);
        assertEquals("协议更新", ((TextView) dialog.findViewById(R.id.tv_regular_title)).getText().toString());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.tv_regular_positive)).getText().toString());
        assertTrue(dialog.isShowing());

        // the two links in the text: the protocol, then the privacy policy
        TextView text = dialog.findViewById(R.id.tv_regular_describe);
        Spanned spanned = (Spanned) text.getText();
        // Every ClickableSpan must cover exactly one of the two terms; a span that starts at the
        // protocol word's index must hold the protocol text, and any other span must hold the
        // policy text.
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            assertEquals(spanned.getSpanStart(link) == shown.indexOf(protocol) ? protocol : policy,
                    shown.substring(spanned.getSpanStart(link), spanned.getSpanEnd(link)));
        }
        // Links are found by their start offset in the shown text, so clicking the protocol first
        // and the policy second fixes the first two entries of heard.
        clickLink(spanned, shown.indexOf(protocol), text);
        clickLink(spanned, shown.indexOf(policy), text);
        dialog.findViewById(R.id.tv_regular_positive).performClick();
        dialog.findViewById(R.id.tv_regular_negative).performClick();
        // The order is protocol, policy, agree, reject, which is exactly the order of the four
        // clicks above.
        assertEquals(List.of("protocol", "policy", "agree", "reject"), heard);
    }

    /**
     * Fires every span that starts at the given offset; if no span starts there, nothing is
     * clicked and the final list assertion fails.
     */
    private static void clickLink(Spanned text, int start, View view) {
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(link) == start) {
                link.onClick(view);
            }
        }
    }

    @Test
    public void aPromptWithoutItsOwnTextUsesTheAppsUpdateText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OsDialogBean bean = new OsDialogBean();
        // The bean has no title, content or button texts, so the dialog falls back to the app's
        // update content string.
        ProtocolUpdateDialog dialog = new ProtocolUpdateDialog(activity, bean);
        RegularThemeHelper config = OsRegularConfig.getInstance();
        // The expected text is formatted with the same two arguments, app name then permission
        // name, as the custom content.
        String expected = String.format(config.getString4(R.string.regular_protocal_update_content),
                config.getAppName(), config.getPermissionName());
        assertEquals(expected, describe(dialog));
    }
}
