/*
 * Holds widget constants: nineteen decoded string labels and five layout resource ids. Interface
 * fields are implicitly public static final, so each label is decoded and each id read once, when
 * the interface is first initialized. The ids come from static interface methods, which need Java
 * 8 or later.
 */
package unnamed;

import com.changan.sky.R;

/**
 * 小组件常量与布局
 */
public interface WidgetLayoutIds {
    String label1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String label8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String label9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String label15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String label16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String label17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String label18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String label19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 4x1 布局
     */
    int layout4x1 = initLayout4x1();
    /**
     * Because the fields are set through method calls, layout4x1 and its siblings are not
     * compile-time constants and are not inlined into the code that reads them.
     */
    static int initLayout4x1() {
        return R.layout.qj_appwidget_layout_4x1;
    }

    /**
     * 4x2 布局
     */
    int layout4x2 = initLayout4x2();
    static int initLayout4x2() {
        return R.layout.qj_appwidget_layout_4x2;
    }

    /**
     * 4x1 布局
     */
    int layout4x1Compact = initLayout4x1Compact();
    /**
     * Returns the same resource as initLayout4x1, so layout4x1Compact and layout4x1 hold equal
     * ids.
     */
    static int initLayout4x1Compact() {
        return R.layout.qj_appwidget_layout_4x1;
    }

    /**
     * 5x2 布局
     */
    int layout5x2 = initLayout5x2();
    static int initLayout5x2() {
        return R.layout.qj_appwidget_layout_5x2;
    }

    /**
     * 4x3 布局
     */
    int layout4x3 = initLayout4x3();
    static int initLayout4x3() {
        return R.layout.qj_appwidget_layout_4x3;
    }
}
