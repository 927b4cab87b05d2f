// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview, not served): a RecyclerView whose rows have swipe menus.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * With a menu creator set before setAdapter, every row's view is wrapped in a SwipeMenuLayout
 * (which becomes the holder's itemView) whose menus the creator fills as the row is bound;
 * button taps go to the OnItemMenuClickListener with the row's position.
 */
public class SwipeRecyclerView extends RecyclerView {

    private SwipeMenuCreator menuCreator;
    private OnItemMenuClickListener menuClickListener;
    private Adapter originAdapter;

    public SwipeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        // SwipeRecyclerView throws IllegalStateException when the creator is set after setAdapter,
        // while this stub keeps it silently, so an adapter set earlier stays unwrapped and its
        // rows get no menus.
        this.menuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        // SwipeRecyclerView also throws here once setAdapter has been called. This stub accepts
        // the listener at any time, because the listener is read only when a button is tapped.
        this.menuClickListener = listener;
    }

    /** The adapter given to setAdapter. */
    public Adapter getOriginAdapter() {
        return originAdapter;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(@Nullable Adapter adapter) {
        originAdapter = adapter;
        if (adapter == null || menuCreator == null) {
            super.setAdapter(adapter);
            return;
        }
        super.setAdapter(new MenuAdapter(adapter));
    }

    /** Passes everything to the app's adapter and wraps each row in a SwipeMenuLayout. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class MenuAdapter extends Adapter<ViewHolder> {

        private final Adapter inner;

        MenuAdapter(Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
            View content = holder.itemView;
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setContentView(content);
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot wrap the row in its swipe menu", e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder.itemView instanceof SwipeMenuLayout) {
                SwipeMenu left = new SwipeMenu(SwipeMenu.LEFT_DIRECTION);
                SwipeMenu right = new SwipeMenu(SwipeMenu.RIGHT_DIRECTION);
                menuCreator.onCreateMenu(left, right, position);
                ((SwipeMenuLayout) holder.itemView).setMenus(left, right, position, (bridge, adapterPosition) -> {
                    if (menuClickListener != null) {
                        int current = holder.getBindingAdapterPosition();
                        menuClickListener.onItemClick(bridge, current != NO_POSITION ? current : adapterPosition);
                    }
                });
            }
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            inner.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
