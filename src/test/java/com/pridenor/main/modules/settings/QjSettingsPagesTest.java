/*
 * Opens the about-us and privacy settings pages in Robolectric and reads their views. The privacy
 * test flips a switch, checks the stored value, then opens a fresh page to confirm it reads the
 * stored value back.
 */
package com.pridenor.main.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.changan.sky.R;
import com.comm.widget.customer.SettingCommonItemView;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjAboutUsActivity;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjPrivacySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingPreferences;

/** The about-us page shows the app's name and version; the privacy page's switches are stored. */
@RunWith(RobolectricTestRunner.class)
public class QjSettingsPagesTest {

    @Test
    public void aboutUsShowsTheVersion() {
        QjAboutUsActivity page = Robolectric.buildActivity(QjAboutUsActivity.class).setup().get();
        TextView version = page.findViewById(R.id.text_app_version);
        // The version line is the app name followed directly by the version string, with no
        // separator between them.
        assertEquals(page.getString(R.string.app_name) + "1.0.0", version.getText().toString());
        TextView email = page.findViewById(R.id.tvEmail);
        assertEquals(page.getString(R.string.info_email_address), email.getText().toString());
    }

    @Test
    public void privacySwitchIsStoredAndReadBack() {
        QjPrivacySettingActivity page = Robolectric.buildActivity(QjPrivacySettingActivity.class).setup().get();
        // Idling first lets any work the page posted during setup run before the switch's state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingCommonItemView extra = page.findViewById(R.id.item_privacy_extra01);
        // on by default
        assertTrue(extra.getSwitchButton().isChecked());
        // Unchecking the switch writes the setting at once. The read below falls back to true when
        // nothing is stored, so a false result means the switch's value was written.
        extra.getSwitchButton().setChecked(false);
        assertFalse(SettingPreferences.getInstance().getBoolean("", true));

        // A second instance of the page starts from nothing but the stored preference, so its
        // unchecked switch shows the value was read back, not kept in memory.
        QjPrivacySettingActivity again = Robolectric.buildActivity(QjPrivacySettingActivity.class).setup().get();
        SettingCommonItemView reread = again.findViewById(R.id.item_privacy_extra01);
        assertFalse(reread.getSwitchButton().isChecked());
    }
}
