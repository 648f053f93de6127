/*
 * Base RecyclerView holder for news and ad list items. It loads images through Glide with
 * rounded-corner defaults and sends item clicks either to a deep link or to an in-app web page. It
 * also labels an action button from install and download state and handles taps on that button.
 * setViewData writes the button text that creativeViewClickAction later compares against to pick a
 * branch, so the two must agree on the same decoded labels. Monitor URL lists from the bean go to
 * IpAddressFetcher at the click, deep-link and button steps. The requestOptions field feeds the
 * one-argument loadImageView and is replaced by setThreePicData, so default loads after that use
 * the three-picture options.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.changan.sky.R;
import com.zalrilor.libary.download.DownloadTask;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ActivityStarter;
import unnamed.AdCloseListener;
import unnamed.ApkInstaller;
import unnamed.AppInstallChecker;
import unnamed.CenterCrop;
import unnamed.ClickUtils;
import unnamed.CornerTransform;
import unnamed.CrossFadeOptions;
import unnamed.DensityUtil;
import unnamed.DensityUtils;
import unnamed.IpAddressFetcher;
import unnamed.RequestOptions;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.ToastShower;
import unnamed.WebPageLauncher2;

public class QjBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Default Glide options: centre-crop plus rounded corners, with the same drawable for
     * placeholder, error and fallback; setThreePicData overwrites this field.
     */
    public RequestOptions requestOptions;
    public AdCloseListener adCloseListener;

    public QjBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // dpToPx converts 5 dp using the item view's context, so the corner radius follows screen
        // density; for example, at density 3 it becomes 15 px.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5)
                .transform(new CenterCrop(), new RoundedCornersTransform(DensityUtil.dpToPx(itemView.getContext(), 5.0F)));
    }

    /**
     * 启动应用的方法
     *
     * @param context     上下文
     * @param packageName 包名
     */
    private void installApp(Context context, String packageName) {
        // This only launches an app and installs nothing: getLaunchIntentForPackage returns null
        // when the package is not installed or has no launcher activity, and then the method does
        // nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 新闻列表点击行为
     */
    public void itemClickAction(QjInfoItemBean bean, View view) {
        // Null beans and taps that arrive inside ClickUtils' fast-click window are ignored, so a
        // double tap opens one page.
        if (bean == null) return;
        if (ClickUtils.isFastClick()) return;
        // A non-empty deep link takes priority: the item is opened by an intent on that URI, and
        // the method returns without the click report or web page below.
        if (!TextUtils.isEmpty(bean.getDeepLinkUrl())) {
            boolean mIsState = false;
            try {
                // This report is sent before startActivity, so it goes out even when the launch
                // fails.
                if (bean.getAlMonitorUrls() != null) {
                    IpAddressFetcher.getInstance().onIpFetched(itemView.getContext(), bean.getAlMonitorUrls());
                }

                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(bean.getDeepLinkUrl()));
                // startActivity throws ActivityNotFoundException when no app handles the URI; the
                // catch swallows it and mIsState stays false.
                itemView.getContext().startActivity(intent);
                // Reached only when startActivity returned without throwing.
                mIsState = true;
            } catch (Exception e) {

            }
            if (mIsState) {
                ////广告大联盟-实时上报 唤起成功
                if (bean.getAlfMonitorUrls() != null) {
                    IpAddressFetcher.getInstance().onIpFetched(itemView.getContext(), bean.getAlfMonitorUrls());
                }
            } else {
                /////广告大联盟-实时上报 唤起失败
                if (bean.getAlfMonitorUrls() != null) {
                    IpAddressFetcher.getInstance().onIpFetched(itemView.getContext(), bean.getAlfMonitorUrls());
                }
            }
            return;
        }

        //上报 广告点击
        if (bean.getClickMonitorUrls() != null) {
            IpAddressFetcher.getInstance().onIpFetched(itemView.getContext(), bean.getClickMonitorUrls());
        }

        String url = bean.getUrl();

        // Every occurrence of one decoded substring is replaced by another before the page opens;
        // a null or empty URL skips the rewrite and is passed on unchanged.
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        WebPageLauncher2.openWebPage(url, bean.getTitle());
    }

    /**
     * 新闻列表点击行为
     */
    public void itemClickActionTwo(QjInfoItemBean bean, View view, boolean extraFlag) {
        if (bean == null) return;
        if (ClickUtils.isFastClick()) return;
        // Unlike itemClickAction, this path handles no deep link and no monitor URLs. The URL gets
        // the same substring rewrite, and then the URL, the title, a fixed true flag and extraFlag
        // go into a Bundle under decoded keys for ActivityStarter to open the decoded target.
        Bundle bundle = new Bundle();
        String url = bean.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getTitle());
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), extraFlag);
        ActivityStarter.start(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * Uses the shared requestOptions field, so the result depends on whether setThreePicData has
     * already run on this holder.
     */
    public void loadImageView(ImageView imageView, String url) {
        loadImageView(imageView, url, requestOptions);
    }

    public void loadImageView(ImageView imageView, String url, RequestOptions requestOptions) {
        // Applies the same substring rewrite as the click handlers; a null URL reaches Glide as
        // is, and Glide then shows the fallback drawable from the options.
        String imageUrl = !TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : url;
        // into() cancels any earlier request on the same ImageView, so a recycled holder does not
        // later show a stale image.
        Glide.with(itemView.getContext())
                .load(imageUrl)
                .transition(new CrossFadeOptions().build())
                .apply(requestOptions)
                .into(imageView);
    }

    public void setViewData(QjInfoItemBean bean, TextView title, TextView buttonTv, TextView tvFrom, String templateImgDef) {
        if (bean == null) return;
        String downUrl = bean.getActionUrl();

        if (!TextUtils.isEmpty(bean.getSource())) {
            tvFrom.setText(bean.getSource());
        } else {
            tvFrom.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The summary is preferred as the title text; the bean title is used only when the summary
        // is empty.
        title.setText(TextUtils.isEmpty(bean.getSummary()) ? bean.getTitle() : bean.getSummary());
        // Items whose template equals templateImgDef get no action button, and the method stops
        // here.
        if (TextUtils.equals(bean.getTemplate(), templateImgDef)) {
            buttonTv.setVisibility(View.GONE);
            return;
        } else {
            buttonTv.setVisibility(View.VISIBLE);
        }

        // The button label follows install and download state, with an installed package checked
        // first. Otherwise a DownloadTask built from the URL and a guessed file name reports
        // completed, downloading or neither, and each state maps to its own decoded label. With no
        // package installed and no download URL, the button keeps whatever text an earlier bind
        // left.
        if (!TextUtils.isEmpty(bean.getPn()) && AppInstallChecker.isInstalled(itemView.getContext(), bean.getPn())) {
            buttonTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (TextUtils.isEmpty(downUrl)) return;
            String fileName = "";
            if (TextUtils.isEmpty(fileName)) {
                // guessFileName takes the name from the URL's last path segment and uses the
                // decoded MIME type for the extension when needed; for example, a URL ending in
                // app.apk gives app.apk.
                fileName = URLUtil.guessFileName(downUrl, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The task is built only to query the state for this URL and file name; nothing starts
            // a download here.
            DownloadTask task = new DownloadTask.Builder(itemView.getContext(), downUrl)
                    .setFilename(fileName)
                    .build();
            if (task.isCompleted()) {
                buttonTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (task.isDownloading()) {
                buttonTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                buttonTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    //广告点击行为
    public void creativeViewClickAction(QjInfoItemBean bean, TextView button) {
        if (bean == null) return;
        // Acts only for beans where isYidianInfo is true. The branch is chosen by comparing the
        // button's current text with decoded labels, so it depends on the text setViewData wrote.
        if (bean.isYidianInfo()) {
            String downUrl = bean.getActionUrl();
            // Installed label: launches the package and stops.
            if (TextUtils.equals(button.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 跳转启动页
                installApp(itemView.getContext(), bean.getPn());
                return;
            }

            // Downloading label: the tap does nothing.
            if (TextUtils.equals(button.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }

            // Completed label: rebuilds a task with the same URL and guessed file name as
            // setViewData, so getFilePath points at the downloaded file, and hands that path to
            // ApkInstaller.
            if (TextUtils.equals(button.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String fileName = "";
                if (TextUtils.isEmpty(fileName)) {
                    fileName = URLUtil.guessFileName(downUrl, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                DownloadTask task = new DownloadTask.Builder(itemView.getContext(), downUrl)
                        .setFilename(fileName)
                        .build();

                ApkInstaller.getInstance().installApk(itemView.getContext(), task.getFilePath());
                return;
            }

            // Of the remaining labels, only this one shows a toast and switches the button text;
            // both monitor lists below are reported for any label that reaches this point.
            if (TextUtils.equals(button.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ToastShower.show(Toast.makeText(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG));
                button.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (bean.getCdMonitorUrls() != null) {
                IpAddressFetcher.getInstance().onIpFetched(itemView.getContext(), bean.getCdMonitorUrls());
            }
            if (bean.getStdMonitorUrls() != null) {
                IpAddressFetcher.getInstance().onIpFetched(itemView.getContext(), bean.getStdMonitorUrls());
            }
        }
    }

    public void setOneImageLayoutParams178ForNormal(View parentView, Context context, int margin) {
        if (parentView == null) {
            return;
        }
        // parentView must already hold MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
        // Width is screen width minus margin, in pixels, and height is width divided by 1.78; for
        // example, 1080 minus 60 gives 1020 wide and 573 high after truncation.
        int videoWidth = (int) (DensityUtils.getScreenWidth(context) - margin);
        params.width = videoWidth;
        params.height = (int) ((float) videoWidth / 1.78f);
        parentView.setLayoutParams(params);
    }

    public void setThreePicData(QjInfoItemBean bean, ImageView imgView1, ImageView imgView2, ImageView imgView3) {
        if (bean == null) return;
         // Replaces the shared requestOptions field with 3 dp drawables and plain centre-crop; the
         // middle picture uses it here, and so does every later one-argument loadImageView on this
         // holder.
         requestOptions = new RequestOptions()
                 .transform(new CenterCrop())
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3);

        // The first picture gets corners from setCorners(true, false, true, false) and the third
        // from the inverse pattern; what each flag position means is defined by CornerTransform.
        CornerTransform topCornersTransform = new CornerTransform(itemView.getContext(), DensityUtil.dip2px(itemView.getContext(), 3.0F));
        topCornersTransform.setCorners(true, false, true, false);
        RequestOptions topRequestOptions = new RequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .transforms(new CenterCrop(), topCornersTransform);


        CornerTransform bottomCornersTransform = new CornerTransform(itemView.getContext(), DensityUtil.dip2px(itemView.getContext(), 3.0F));
        bottomCornersTransform.setCorners(false, true, false, true);
        RequestOptions bottomRequestOptions = new RequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .transforms(new CenterCrop(), bottomCornersTransform);

        // Each slot loads only when the list has enough entries, so with two URLs the third view
        // keeps whatever image it had before.
        if (bean.getImage_urls() != null && bean.getImage_urls().size() > 0) {
            loadImageView(imgView1, bean.getImage_urls().get(0), topRequestOptions);
        }

        if (bean.getImage_urls() != null && bean.getImage_urls().size() > 1) {
            loadImageView(imgView2, bean.getImage_urls().get(1), requestOptions);
        }

        if (bean.getImage_urls() != null && bean.getImage_urls().size() > 2) {
            loadImageView(imgView3, bean.getImage_urls().get(2), bottomRequestOptions);
        }
    }

    public void setAdLayoutShow(QjInfoItemBean bean, TextView videoDuration, TextView moduleNewsTit, TextView moduleNewsSd, ImageView videoTag) {
        // Unless ctype equals the decoded type, all four optional views are hidden; null views are
        // skipped, so callers may pass null for any view they lack.
        if (bean == null || !TextUtils.equals(bean.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (moduleNewsTit != null) {
                moduleNewsTit.setVisibility(View.GONE);
            }
            if (videoTag != null) {
                videoTag.setVisibility(View.GONE);
            }
            if (videoDuration != null) {
                videoDuration.setVisibility(View.GONE);
            }
            if (moduleNewsSd != null) {
                moduleNewsSd.setVisibility(View.GONE);
            }

        } else {
            if (moduleNewsTit != null) {
                moduleNewsTit.setVisibility(View.VISIBLE);
            }
            if (videoTag != null) {
                videoTag.setVisibility(View.VISIBLE);
            }

            if (videoDuration != null) {
                videoDuration.setVisibility(View.VISIBLE);
            }
            if (moduleNewsSd != null) {  //观看次数
                moduleNewsSd.setVisibility(View.VISIBLE);

                // Counts above 10000 are divided by 10000 and formatted with a decoded pattern and
                // suffix, so 25000 becomes 2.5 before formatting. Counts from 1 to 10000 show the
                // raw number with a suffix, and zero or negative counts hide the view.
                int seeNum = bean.getSee_nums();
                if (seeNum > 10000) {
                    moduleNewsSd.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (float) seeNum / (float) 10000) + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else if (seeNum > 0) {
                    moduleNewsSd.setText(seeNum + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    moduleNewsSd.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setAdCloseListener(AdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }
}
