/*
 * Shows a choice list inside a container the caller supplies. show inflates a popup layout whose
 * RecyclerView is bound to the stored chooseBeans and adds it to the container, while hide and
 * toggle change the container's visibility and fire the dismiss and show callbacks. A single
 * shared instance keeps the current container, context, data and callbacks between calls, so
 * setChooseBeans must be called before show for the list to have data.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.video.adapter.QjChooseAdapter;
import com.module.video.core.bean.QjChooseBean;

import java.util.List;

public class PopupChooseManager {

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the shared instance exactly once. The public constructor still allows other
     * instances.
     */
    public static class InstanceHolder {
        public static final PopupChooseManager instance = new PopupChooseManager();
    }

    public static PopupChooseManager getInstance() {
        return InstanceHolder.instance;
    }

    public PopupChooseManager() {
    }

    public Context context;
    public List<QjChooseBean> chooseBeans = null;

    public ViewGroup parentView = null;
    public DismissCallback dismissListener = null;
    public ShowCallback showListener = null;


    //===================================数据提供区================================//
    public void setChooseBeans(List<QjChooseBean> chooseBeans) {
        this.chooseBeans = chooseBeans;
    }


    //===================================外部操作区================================//
    public void showWithListeners(Context context, ViewGroup parentView, ChooseListener chooseListener, DismissCallback dismissListener, ShowCallback showListener) {
        // The callbacks are stored after show runs, so if show hides a previous container it fires
        // the dismiss callback registered before this call, not the one passed in here.
        this.show(context, parentView, chooseListener);
        this.dismissListener = dismissListener;
        this.showListener = showListener;
    }
    public void showWithDismissListener(Context context, ViewGroup parentView, ChooseListener chooseListener, DismissCallback dismissListener) {
        this.show(context, parentView, chooseListener);
        this.dismissListener = dismissListener;
    }

    public void show(Context context, ViewGroup parentView, ChooseListener listener) {
        if (parentView == null)
            return;

        this.context = context;
        //关闭上一个
        if (this.parentView != null && this.parentView != parentView) {
            this.parentView.setVisibility(View.GONE);
            if (dismissListener != null)
                dismissListener.onDismiss();
        }

        this.parentView = parentView;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.qj_video_view_popupview, null);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        QjChooseAdapter adapter = new QjChooseAdapter(null);
        recyclerView.setAdapter(adapter);
        // The adapter receives the list held at show time. A later setChooseBeans only replaces
        // the field and does not reach this adapter.
        adapter.setData(chooseBeans);
        adapter.setListener(listener);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.parentView.addView(view, lp);
    }

    public void hide() {
        if (parentView == null)
            return;
        // The dismiss callback fires on every hide, even when the container is already hidden.
        if (dismissListener != null)
            dismissListener.onDismiss();
        parentView.setVisibility(View.GONE);
    }

    public void toggle() {
        if (parentView == null)
            return;
        if (parentView.getVisibility() == View.VISIBLE) {
            hide();
        } else {
            // Showing again only restores visibility and does not rebuild the list. The show
            // callback fires only on this path, never from show itself.
            parentView.setVisibility(View.VISIBLE);
            if (showListener != null)
                showListener.onShow();
        }
    }
}
