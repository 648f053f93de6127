/*
 * Binds the two text views of a prevention-guide row holder. The constructor finds the number and
 * content views by id under the row root and stores them in the holder, and unbind nulls them
 * again. A second unbind throws, because the first call clears the holder reference.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGuideAdapter$PreventGuideHolder_ViewBinding implements Unbinder {
   public QjPreventGuideAdapter.PreventGuideHolder target;

   @UiThread
   public QjPreventGuideAdapter$PreventGuideHolder_ViewBinding(QjPreventGuideAdapter.PreventGuideHolder target, View source) {
      this.target = target;
      // Each lookup takes the row root, the layout id, a decoded string and TextView as the
      // expected type.
      target.tvNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_number, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
      target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      QjPreventGuideAdapter.PreventGuideHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         // Clearing the reference first is what makes a repeated unbind reach the exception above.
         this.target = null;
         target.tvNumber = null;
         target.tvContent = null;
      }
   }
}
