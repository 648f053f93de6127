/*
 * Groups typed characters 3-4-4 with spaces, as in 138 1234 5678, up to 13 characters. Keyboard
 * input passes through PhoneInputConnection, which drops typed spaces, refuses text failing a
 * pattern check and adds a separator when appending at lengths 3 and 8. Edits away from the end
 * are handled in onTextChanged, which rebuilds the whole text through calcTabText. The
 * isTextChange flag makes onTextChanged ignore the change that a rebuild causes, and tempSelect,
 * recorded on delete key presses, decides whether a deletion is reformatted. Copy, paste and the
 * selection menu are blocked.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

/**
 * @Desc 自定义的EditText 处理不同的输入显示的效果不同，限制输入的格式
 */

public class PhoneLimitEditText extends AppCompatEditText {
    /**
     * Caret position captured when the delete key goes down, before the deletion is applied;
     * onTextChanged compares it with the new length.
     */
    private int tempSelect = 0;

    private static final int NUM_3 = 3;
    private static final int NUM_7 = 7;
    private static final int NUM_8 = 8;
    private static final int NUM_13 = 13;
    private static final String TAG = PhoneLimitEditText.class.getSimpleName();
    /**
     * Set by calcTabText just before it rewrites the text, so the onTextChanged call that the
     * rewrite triggers returns early.
     */
    private boolean isTextChange = false;

    public PhoneLimitEditText(Context context) {
        super(context);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 格式化手机号码，在第3位和第7位数字后插入空格
     */
    private void calcTabText(CharSequence s) {
        isTextChange = true;
        // Existing separators are stripped so the groups are rebuilt from scratch: "1381 2345678"
        // becomes "13812345678" and then "138 1234 5678".
        String tempString = s.toString().replace(" ", "");
        StringBuilder sb1 = new StringBuilder(tempString);
        if (tempString.length() > NUM_3) {
            sb1.insert(NUM_3, " ");
        }
        if (tempString.length() > NUM_7) {
            // Index 8 is seven characters plus the space already inserted at index 3.
            sb1.insert(NUM_8, " ");
        }
        // The whole text is replaced and the caret moves to the end, even after a mid-text edit.
        getEditableText().replace(0, s.length(), sb1);
        setSelection(getEditableText().length());
    }

    private void init() {
        this.disableCopyAndPaste();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Wrapping each connection handed to the keyboard makes the filtering below apply to
        // committed text and key events.
        return new PhoneInputConnection(connection, true);
    }

    public class PhoneInputConnection extends InputConnectionWrapper {
        public PhoneInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // A lone space commits nothing, so separators only come from this class's own
            // formatting.
            if (" ".equals(text.toString())) {
                return super.commitText("", newCursorPosition);
            } else if (!text.toString().matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return false;
            }
            // This is the text length, not the caret, so the checks assume typing at the end.
            final int cursorPosition = getEditableText().length();
            // 13 is the full formatted length, 11 characters plus two spaces; further input is
            // refused.
            if (cursorPosition == NUM_13) {
                return false;
            } else if (cursorPosition == NUM_3 || cursorPosition == NUM_8) {
                return super.commitText(" " + text, newCursorPosition);
            }

            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_TAB) {
                return false;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Recorded on key down only, so the key-up event does not overwrite it.
                tempSelect = getSelectionStart();
            }

            return super.sendKeyEvent(event);
        }
    }

    /**
     * Disables the ability to paste and copy via the menu into the edittext.
     */
    public void disableCopyAndPaste() {
        try {
            //禁止复制，粘贴，剪切
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Consuming the long click keeps the default selection from starting.
                    return true;
                }
            });
            setLongClickable(false);
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Reapplied on every touch down; returning false lets the normal caret and
                    // focus handling continue.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled();
                    }
                    return false;
                }
            });
            //无法弹出上下文操作条
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false cancels the action mode, so no copy or paste bar appears.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets two private boolean flags of a TextView member to false via reflection.
     */
    private void setInsertionDisabled() {
        // All lookups are by name through reflection; a missing class or field is caught below and
        // printed, so the touch handler is not interrupted.
        try {
            Field textViewField = TextView.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textViewField.setAccessible(true);
            Object fieldValue = textViewField.get(this);
            Class<?> valueClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field firstFlagField = valueClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            firstFlagField.setAccessible(true);
            firstFlagField.set(fieldValue, false);

            Field secondFlagField = valueClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            secondFlagField.setAccessible(true);
            secondFlagField.set(fieldValue, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
        // This call came from calcTabText's own replace, so the flag is cleared and reformatting
        // is skipped.
        if (isTextChange) {
            isTextChange = false;
            return;
        }
        // For a deletion, the text is reformatted only when the caret recorded at the delete key
        // is within the new length.
        if (lengthBefore > 0) {
            if (tempSelect <= text.length()) {
                calcTabText(text);
            }
        } else if (lengthAfter > 0) {
            // For an insertion, only edits before the end are reformatted here, because appends at
            // the end are already spaced by commitText.
            final int cursorPosition = getSelectionStart();
            final int textLength = text.length();
            if (cursorPosition < textLength) {
                calcTabText(text);
            }
        }
        // A trailing separator is dropped: deleting the 4 from "138 4" leaves "138 ", which is
        // trimmed to "138".
        if (text.toString().endsWith(" ")) {
            getEditableText().delete(text.length() - 1, text.length());
        }
    }

}
