package com.service.user.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The shopping VIP check holds only a right the user has paid for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjRightsVipCheckTest {

    private static QjRightsBean.RightDTO right(boolean status) {
        QjRightsBean.RightDTO dto = new QjRightsBean.RightDTO();
        dto.rightType = "";
        dto.status = status;
        return dto;
    }

    @Test
    public void appUserWithoutPaymentIsNoVip() {
        QjUserCenter user = QjUserCenter.getInstance();
        assertFalse(user.isVips);
        assertFalse(user.isAdVips);
        assertFalse(QjRightsBeanUtilKt.isShoppingVip(user.rights));
    }

    @Test
    public void unpaidRightsRefuseAndAPaidRightPasses() {
        assertFalse(QjRightsBeanUtilKt.isShoppingVip(new ArrayList<>()));
        assertFalse(QjRightsBeanUtilKt.isShoppingVip(Arrays.asList(right(false), right(false))));
        // the right types are hidden strings (""), so the first right of the list is the one checked
        assertTrue(QjRightsBeanUtilKt.isShoppingVip(Arrays.asList(right(true), right(false))));
    }
}
