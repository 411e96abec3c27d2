/*
 * Binds an AbroadMode item in a multitype list to an item_abroadmode row. onCreateViewHolder
 * inflates the row. onBindViewHolder leaves the row unchanged, so everything shown comes from the
 * layout.
 */
package net.garnerex.app.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.bean.AbroadMode;

/**
 * 精选留学模式：只显示这一栏的标题
 */
public class MainAbroadModelHolder extends ItemViewBinder<AbroadMode, MainAbroadModelHolder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent but not attached, so layout params come from the parent and
        // the RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_abroadmode, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AbroadMode item) {

    }

    /**
     * Holds only the root view; there are no child views to look up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
