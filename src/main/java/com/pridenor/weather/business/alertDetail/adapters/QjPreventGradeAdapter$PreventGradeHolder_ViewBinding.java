/*
 * Binds the views of one prevention-grade row holder. The constructor looks up four views by id
 * under the row's root view and stores them in the holder's public fields, and unbind sets those
 * fields back to null. The calls must come in that order, and unbind only once: a second unbind
 * throws, because the first one drops the holder reference.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGradeAdapter$PreventGradeHolder_ViewBinding implements Unbinder {
   public QjPreventGradeAdapter.PreventGradeHolder target;

   @UiThread
   public QjPreventGradeAdapter$PreventGradeHolder_ViewBinding(QjPreventGradeAdapter.PreventGradeHolder target, View source) {
      this.target = target;
      // Each lookup takes the row root, a layout id and a decoded string, plus the expected class
      // for the image and text views; the divider at the end uses the untyped lookup because a
      // plain View is all the holder needs.
      target.gradeIm = ViewFinder.findRequiredViewAsType(source, R.id.grade_im, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
      target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
      target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
      target.bottonLine = ViewFinder.findRequiredView(source, R.id.botton_line, StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   @Override
   @CallSuper
   public void unbind() {
      QjPreventGradeAdapter.PreventGradeHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         // The reference is cleared before the fields, so any later unbind call finds it null and
         // throws.
         this.target = null;
         target.gradeIm = null;
         target.tvName = null;
         target.tvContent = null;
         target.bottonLine = null;
      }
   }
}
