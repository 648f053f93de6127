package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MVPArms' FragmentDelegate interface under the app's name: the steps of a fragment's life that the fragment
 * lifecycle callbacks hand to a fragment's delegate (FragmentDelegate).
 */
public interface FragmentLifecycle {
    void onAttach(@NonNull Context context);

    void onCreate(@Nullable Bundle savedInstanceState);

    void bindViews(@Nullable View view, @Nullable Bundle savedInstanceState);

    void onActivityCreated(@Nullable Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(@NonNull Bundle outState);

    void onDestroyView();

    void onDestroy();

    void onDetach();

    /** Whether the delegate still belongs to an added fragment. */
    boolean isAdded();
}
