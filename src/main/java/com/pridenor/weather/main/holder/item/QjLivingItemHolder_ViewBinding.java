/*
 * Connects the five annotated fields of QjLivingItemHolder to views found by id under the item
 * view, and disconnects them again. The constructor fills every field, and unbind clears them and
 * may run only once.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjLivingItemHolder_ViewBinding implements Unbinder {
   public QjLivingItemHolder target;

   @UiThread
   public QjLivingItemHolder_ViewBinding(QjLivingItemHolder target, View source) {
      this.target = target;

      // Each lookup passes the view id, a label string and the expected class, and stores the
      // result on the holder's public field.
      target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_rootview,
         StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
      target.mGridView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_gridview,
         StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
      target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad,
         StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
      target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
      target.mTextButtonReadMore = ViewFinder.findRequiredViewAsType(source, R.id.button_read_more, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      QjLivingItemHolder target = this.target;
      if (target == null) {
         // Reached on a second unbind call, since the first call set target to null.
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Cleared before the fields, so this binding keeps no reference to the holder afterwards.
      this.target = null;

      target.mRootView = null;
      target.mGridView = null;
      target.flTextlineAd = null;
      target.tvModelTitle = null;
      target.mTextButtonReadMore = null;
   }
}
