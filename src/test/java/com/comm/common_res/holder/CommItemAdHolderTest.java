/*
 * Inflates the ad item layout in a started FragmentActivity and builds both ad holder kinds around
 * it with a plain fragment. Each holder binds an empty CommItemBean with no payloads, and the test
 * checks that the holder keeps the fragment it was given.
 */
package com.comm.common_res.holder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A list's ad item holder made for a fragment finds its ad container and binds its item. */
@RunWith(RobolectricTestRunner.class)
public class CommItemAdHolderTest {

    private static View adItemView() {
        // A set-up activity gives the inflater a themed context; the layout is inflated with no
        // parent, so no container supplies its layout parameters.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return LayoutInflater.from(activity).inflate(R.layout.comm_item_holder_ad, null);
    }

    @Test
    public void bravhHolderMadeForAFragmentBindsItsAdItem() {
        Fragment fragment = new Fragment();
        // The fragment is never added to the activity, so binding is exercised with a fragment
        // that has no host.
        BravhCommItemAdHolder holder = new BravhCommItemAdHolder(adItemView(), fragment);
        // An empty payload list asks for a full bind of the item.
        holder.bindData(new CommItemBean(), Collections.emptyList());
        assertEquals(fragment, holder.mFragment);
    }

    @Test
    public void holderMadeForAFragmentBindsItsAdItem() {
        Fragment fragment = new Fragment();
        CommItemAdHolder holder = new CommItemAdHolder(adItemView(), fragment);
        holder.bindData(new CommItemBean(), Collections.emptyList());
        assertEquals(fragment, holder.mFragment);
    }
}
