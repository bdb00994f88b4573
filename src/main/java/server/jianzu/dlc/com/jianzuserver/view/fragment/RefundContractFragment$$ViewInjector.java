package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * ButterKnife finds this class by name. rv_list must be in the inflated layout, or inject throws.
 */
public class RefundContractFragment$$ViewInjector {
    /** Finds and assigns views annotated with {@link butterknife.InjectView} in the given source. */
    public static void inject(final butterknife.ButterKnife.Finder finder, final RefundContractFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
    }

    /** Resets fields annotated with {@link butterknife.InjectView} to {@code null}. */
    public static void reset(RefundContractFragment target) {
        // Clears the reference so it no longer points to the destroyed view.
        target.mRvList = null;
    }
}
