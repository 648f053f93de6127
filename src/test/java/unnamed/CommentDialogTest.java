/*
 * Opens the comment sheet with three comments and reaches its views through the dialog's
 * findCustomViewById. It then checks the count title and the rows after a layout forced by hand.
 * Next it sends a blank comment and then a padded one through the add button. Last, it presses the
 * collapse button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An operation slot's comment sheet: it shows how many comments there are and lists them; a written comment goes
 * to the caller (trimmed) and the input empties; a blank one is not sent; the close button closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDialogTest {

    @Test
    public void sheetListsTheCommentsAndSendsAWrittenOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        CommentDialog.showCommentDialog(activity,
                Arrays.asList(new CommentItem("晴天真好"), new CommentItem("明天下雨吗"), new CommentItem("降温了")),
                sent::add);

        // The sheet is read from ShadowDialog right after the call, so showCommentDialog must show
        // it synchronously; the cast expects a BottomDialog.
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title holds only the count, "3" for three items.
        assertEquals("3", ((TextView) dialog.findCustomViewById(R.id.ad_yyw_tv_comment_title)).getText().toString());

        RecyclerView list = (RecyclerView) dialog.findCustomViewById(R.id.ad_yyw_rv_comment_recyclerview);
        // The list is measured and laid out by hand at 720 by 1280 so the RecyclerView creates its
        // rows before they are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(3, list.getChildCount());
        // Each row is a TextView, and row 1 holds the second comment, so the list keeps the given
        // order.
        assertEquals("明天下雨吗", ((TextView) list.getChildAt(1)).getText().toString());

        EditText input = (EditText) dialog.findCustomViewById(R.id.ad_yyw_et_comment_input);
        View add = dialog.findCustomViewById(R.id.ad_yyw_tv_comment_add);
        // Three spaces trim to an empty string, so nothing reaches the caller.
        input.setText("   ");
        add.performClick();
        assertTrue(sent.isEmpty());

        // The text arrives without its spaces, and the input field is left empty.
        input.setText("  出门带伞 ");
        add.performClick();
        assertEquals(List.of("出门带伞"), sent);
        assertEquals("", input.getText().toString());

        // The collapse icon closes the whole sheet.
        dialog.findCustomViewById(R.id.ad_yyw_iv_comment_spread).performClick();
        assertFalse(dialog.isShowing());
    }
}
