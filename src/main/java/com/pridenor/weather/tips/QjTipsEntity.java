/*
 * Holds one tip's priority level, whether it is shown, and its status. Tips sort by level in
 * ascending order, so sorting puts the lowest level first.
 */
package com.pridenor.weather.tips;

import unnamed.StringDecoder;

/**
 * 提示信息实体类
 */
public class QjTipsEntity implements Comparable<QjTipsEntity>{
    //优先级别
    public int level;
    //是否显示
    public boolean show;
    //状态
    public QjTipsStatus status;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + level +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + show +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                '}';
    }

    @Override
    public int compareTo(QjTipsEntity o) {
        // Explicit branches avoid subtraction overflow. For example, 2 against 5 gives -1, and
        // equal levels give 0. A null argument throws NullPointerException.
        if(this.level < o.level) {
            return -1;
        } else if(this.level > o.level) {
            return 1;
        }
        return 0;
    }
}
