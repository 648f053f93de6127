/*
 * Fills the four view fields of an AqiPositionHolder with views found under a source view by id,
 * and clears them again in unbind. The constructor must run first, and unbind can succeed only
 * once per binding.
 */
package com.pridenor.weather.business.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
  public QjAqiPositionAdapter.AqiPositionHolder target;

  @UiThread
  public QjAqiPositionAdapter$AqiPositionHolder_ViewBinding(QjAqiPositionAdapter.AqiPositionHolder target, View source) {
    this.target = target;

    // Each lookup passes the view id and the field's expected type, so tvGrade is requested as a
    // QjRadiusTextView while the other three are plain TextViews.
    target.tvAddress = ViewFinder.find(source, R.id.tv_address, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvDistance = ViewFinder.find(source, R.id.tv_distance, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGrade = ViewFinder.find(source, R.id.tv_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.tvNumber = ViewFinder.find(source, R.id.tv_number, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAqiPositionAdapter.AqiPositionHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) { throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{})); }
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGrade = null;
    target.tvNumber = null;
  }
}
