/*
 * Splits a seconds count into day, hour, minute and second fields and builds an EndTimeBean
 * holding each field as text, with values below 10 given a decoded prefix. A static counter
 * supplies the millisecond field and steps down once per call, so every caller shares and advances
 * the same sequence.
 */
package unnamed;

import com.comm.common_res.entity.EndTimeBean;

public class CountdownFormatter {
    /**
     * Shown, then decremented and reset to 99 once it reaches 0, so it cycles from 99 down to 1
     * and 0 is never displayed.
     */
    public static int millisecondCounter = 99;


    public static EndTimeBean formatCountdown(long second) {
        // Seconds left after removing whole days.
        long days = second % 86400;
        // Seconds into the current hour; it is later split into minutes and seconds, and the
        // parameter second is reused to hold the final seconds field.
        long hours = second % 3600;
        long dayS = 0;
        long hourS = 0;
        long minuteS = 0;
        // Example: 90061 gives dayS 1 and rest 3661, so hourS is 1, and hours 61 splits into
        // minuteS 1 and second 1.
        if (second >= 86400) {
            dayS = second / 86400;
            if (days != 0) {
                // 去掉整天后剩余的秒数
                long rest = second - 24 * dayS * 60 * 60;
                if (rest >= 3600 && rest < 86400) {
                    hourS = rest / 3600;
                    if (hours != 0) {
                        if (hours >= 60) {
                            minuteS = hours / 60;
                            second = hours % 60;
                            if (second == 0) {
                                second = 0;
                            }
                        } else if (hours < 60) {
                            minuteS = 0;
                            second = hours;
                        } else {
                            minuteS = 0;
                            second = 0;
                        }
                    } else {
                        minuteS = 0;
                        second = 0;
                    }
                } else if (rest < 3600) {
                    minuteS = rest / 60;
                    second = rest % 60;
                    if (second != 0) {
                        hourS = 0;
                    } else {
                        hourS = 0;
                        second = 0;
                    }
                } else {
                    hourS = 0;
                    minuteS = 0;
                    second = 0;
                }

            } else {
                // An exact multiple of a day, such as 172800, leaves hours, minutes and seconds at
                // zero.
                hourS = 0;
                minuteS = 0;
                second = 0;
            }
        } else if (second >= 3600 && second < 86400) {
            // Example: 3725 gives hourS 1, and hours 125 splits into minuteS 2 and second 5.
            hourS = second / 3600;
            if (hours != 0) {
                if (hours >= 60) {
                    minuteS = hours / 60;
                    second = hours % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else if (hours < 60) {
                    minuteS = 0;
                    second = hours;
                } else {
                    minuteS = 0;
                    second = 0;
                }
            } else {
                minuteS = 0;
                second = 0;
            }
        } else if (second < 3600) {
            // Negative input also lands here, where Java's division and remainder give negative
            // fields, such as -70 becoming minuteS -1 and second -10.
            minuteS = second / 60;
            second = second % 60;
            if (second != 0) {
                hourS = 0;
            } else {
                hourS = 0;
                second = 0;
            }
        } else {
            hourS = 0;
            minuteS = 0;
            second = 0;
        }


        EndTimeBean endTimeBean = new EndTimeBean();
        // The prefix is added whenever a number is below 10, negatives included.
        endTimeBean.day = "" + (dayS < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + dayS : dayS);
        endTimeBean.hour = "" + (hourS < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + hourS : hourS);
        endTimeBean.minutes = "" + (minuteS < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + minuteS : minuteS);
        endTimeBean.second = "" + (second < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + second : second);
        endTimeBean.millisecond = "" + (millisecondCounter < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + millisecondCounter : millisecondCounter);

        // 每次调用递减1，减到0后重置为99
        millisecondCounter--;
        if (millisecondCounter <= 0) {
            millisecondCounter = 99;
        }

        return endTimeBean;
    }

}
