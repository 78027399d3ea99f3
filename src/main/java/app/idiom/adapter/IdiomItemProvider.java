/*
 * Binds one of four row kinds for a multi-type list adapter: puzzle cells, about-page entries,
 * collected idioms and story resources. The viewType passed to the constructor selects the layout
 * in getLayoutId. It also selects the cast that convert applies to the item and to the owning
 * adapter, so for cases 0 to 2 the adapter passed in must be the matching subclass.
 * getItemViewType returns 1 for every viewType.
 */
package app.idiom.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.CollectionAdapter;

import java.util.List;
import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StkDrawableUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public final class IdiomItemProvider extends BaseItemProvider
{
    /**
     * 0 for puzzle cells, 1 for about items, 2 for collected idioms and any other value for story
     * resources; fixed for each instance.
     */
    public final int viewType;
    public final StkProviderMultiAdapter adapter;

    public IdiomItemProvider(StkProviderMultiAdapter adapter, int i) {
        this.viewType = i;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj)
    {
        StkProviderMultiAdapter adapter = this.adapter;
        switch (viewType) {
            case 0: {
                IdiomPjCell idiomPjCell = (IdiomPjCell) obj;
                // Corner radius of 4 dp converted to pixels, applied to whichever cell background
                // is chosen below.
                float radius = SizeUtils.dp2px(4.0f);
                TextView textView = baseViewHolder.getView(R.id.numTxt);
                // Empty cells get blank text, the empty background and no click handler, so they
                // cannot be picked.
                if (idiomPjCell.isEmptyCell()) {
                    textView.setText("");
                    textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.ic_selected_empty_cell, radius));
                    baseViewHolder.itemView.setOnClickListener(null);
                    return;
                }
                textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.ic_selected_not_empty_cell, radius));
                textView.setText(idiomPjCell.getSelWord());
                // The cell at the adapter's selPosition is drawn with the hide background and
                // blank text, overriding the two lines above.
                if (baseViewHolder.getAdapterPosition() == ((IdiomPjCellAdapter) adapter).selPosition) {
                    textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.ic_selected_not_empty_cell_hide, radius));
                    textView.setText("");
                }
                // Always-shown cells get no click handler.
                if (idiomPjCell.isAlwaysShow()) {
                    baseViewHolder.itemView.setOnClickListener(null);
                    return;
                }
                // Holders are recycled, so a cell that is not always shown takes the adapter's item
                // click again, which an empty or always-shown cell bound before may have cleared.
                baseViewHolder.itemView.setOnClickListener(v -> {
                    if (adapter.getOnItemClickListener() != null) {
                        adapter.getOnItemClickListener().onItemClick(adapter, v, baseViewHolder.getAdapterPosition());
                    }
                });
                return;
            }
            case 1: {
                String title = ((AboutItem) obj).getTitle();
                baseViewHolder.setText(R.id.aboutNameItemTv, title);
                // The divider is hidden only on the last real data row; with 5 items, position 4
                // hides it and positions 0 to 3 show it.
                baseViewHolder.setVisible(R.id.listLine, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                return;
            }
            case 2: {
                Idiom idiom = (Idiom) obj;
                baseViewHolder.setText(R.id.titleTv, idiom.getWord() + "(" + idiom.getPinyin() + ")");
                baseViewHolder.setText(R.id.descTv, idiom.getExplanation());
                // The collect icon is always marked selected for this row kind.
                baseViewHolder.getView(R.id.collectIv).setSelected(true);
                CollectionAdapter collectionAdapter = (CollectionAdapter) adapter;
                // The download icon is removed from the layout entirely when the adapter's mode is
                // 1.
                baseViewHolder.setGone(R.id.downLoadIv, collectionAdapter.mode == 1);
                // If the word is found in collectedIdioms, the download icon is selected and the
                // method returns. Otherwise the icon is deselected after the loop, so a recycled
                // holder does not keep a previous row's selected state.
                for (String str : (List<String>) collectionAdapter.collectedIdioms) {
                    if (str.equals(idiom.getWord())) {
                        for (int i = 0; i < collectionAdapter.collectedIdioms.size(); i++) {
                            if (((String) collectionAdapter.collectedIdioms.get(i)).equals(idiom.getWord())) {
                                baseViewHolder.getView(R.id.downLoadIv).setSelected(true);
                            }
                        }
                        return;
                    }
                }
                baseViewHolder.getView(R.id.downLoadIv).setSelected(false);
                return;
            }
            default: {
                StkResourceBean resourceBean = (StkResourceBean) obj;
                // Background colour cycles every three rows by position; position 7 gives 7 % 3 =
                // 1, the second colour.
                int adapterPosition = baseViewHolder.getAdapterPosition() % 3;
                if (adapterPosition == 0) {
                    baseViewHolder.setBackgroundColor(R.id.itemLayout, Color.parseColor("#E5F3FB"));
                } else if (adapterPosition == 1) {
                    baseViewHolder.setBackgroundColor(R.id.itemLayout, Color.parseColor("#FBF6E8"));
                } else {
                    baseViewHolder.setBackgroundColor(R.id.itemLayout, Color.parseColor("#EBF7EE"));
                }
                // Glide loads the thumbnail asynchronously into the round image view, using the
                // provider's context.
                Glide.with(getContext()).load(resourceBean.getThumbnail_url()).into((RoundImageView) baseViewHolder.getView(R.id.itemImg));
                baseViewHolder.setText(R.id.itemTitleTv, resourceBean.getName());
                // The read count is a new random number from 0 to 19999 on every bind, so it
                // changes whenever the row is rebound.
                baseViewHolder.setText(R.id.readNumTv, new Random().nextInt(20000) + "人看过");
                return;
            }
        }
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so all four row kinds report the same item type to the multi
        // adapter.
        switch (this.viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // The ids looked up in convert must exist in the layout chosen here for the same viewType.
        switch (this.viewType) {
            case 0:
                return R.layout.item_row_ipcell;
            case 1:
                return R.layout.item_about;
            case 2:
                return R.layout.item_collect;
            default:
                return R.layout.item_indiom_story;
        }
    }
}
