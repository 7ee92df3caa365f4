/*
 * Shows one category of user tags as a titled grid of selectable text cells. bind stores the
 * category name, the selected id, the tag list and the column count, then calls renderTags to
 * rebuild the grid. renderTags pads the list to an even size and skips tags with no id or name. It
 * highlights the tag whose id equals selectedTagId and records that tag's name for
 * getSelectedTagName. Each cell gets an AttrItemClickListener with its 1-based list position.
 */
package com.mivilor.main.app.detail.view;

import static com.mivilor.main.app.detail.DetailResourceIds.ColorIds.black;
import static com.mivilor.main.app.detail.DetailResourceIds.ColorIds.white;
import static com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_detail_choose_serials_orange_normal;
import static com.mivilor.main.app.detail.DetailResourceIds.DrawableIds.product_detail_choose_serials_white_normal;
import static com.mivilor.main.app.detail.DetailResourceIds.LayoutIds.product_choose_user_face_view;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.product_detail_user_face_category_tv;
import static com.mivilor.main.app.detail.DetailResourceIds.ViewIds.product_detail_user_face_item_ly;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.PmsUserTag;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseAttrItemView extends LinearLayout {
    /**
     * Holds the list passed to bind by reference, so renderTags' padding is appended to the
     * caller's list.
     */
    private List<PmsUserTag> tags = new ArrayList<PmsUserTag>();
    /**
     * Cells per row. A zero passed to bind makes the modulo in renderTags throw
     * ArithmeticException on the second rendered cell.
     */
    private int columnCount = 2;
    private Context context;
    private TextView categoryTextView;
    private LinearLayout itemContainer;
    String categoryName;
    String selectedTagId;
    /**
     * Set only when a render finds the selected tag and never cleared, so it can keep a name from
     * an earlier render.
     */
    String selectedTagName;

    public ChooseAttrItemView(Context context) {
        super(context);
        this.context = context;
        // Inflated with attachToRoot true, so the layout's views become children of this view,
        // which bindViews then looks up.
        LayoutInflater.from(context).inflate(product_choose_user_face_view, this, true);
        bindViews();
    }

    public ChooseAttrItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(product_choose_user_face_view, this, true);
        bindViews();
    }

    private void bindViews() {
        categoryTextView = (TextView) findViewById(product_detail_user_face_category_tv);
        itemContainer = (LinearLayout) findViewById(product_detail_user_face_item_ly);
    }

    /** pads the tag list to an even size with an empty tag; empty tags are skipped when rendering **/
    final void renderTags() {
        categoryTextView.setText(categoryName);
        // Old cells are removed first, so repeated binds do not stack grids.
        itemContainer.removeAllViews();
        LinearLayout row = null;
        if (tags != null && !tags.isEmpty()) {
            // An odd-sized list, say 3, gets a fourth blank tag. Once the list is even, later
            // renders of the same list add nothing.
            if (tags.size() % 2 != 0) {
                tags.add(new PmsUserTag());
            }
            for (int index = 0; index < tags.size(); index++) {
                PmsUserTag tag = tags.get(index);
                TextView userTagTextView = new TextView(context);
                //skip empty tags
                if (TextUtils.isEmpty(tag.getTagId()) || TextUtils.isEmpty(tag.getTagCNName())) {
                    continue;
                }
                userTagTextView.setText(tag.getTagCNName());
                userTagTextView.setTag(tag.getTagId());
                // Ids are compared by equals; a null or empty selectedTagId highlights nothing.
                if (!TextUtils.isEmpty(tag.getTagId()) && !TextUtils.isEmpty(selectedTagId) && selectedTagId.equals(tag.getTagId())) {
                    userTagTextView.setBackgroundResource(product_detail_choose_serials_orange_normal);
                    userTagTextView.setTextColor(getResources().getColor(white));
                    selectedTagName = tag.getTagCNName();
                } else {
                    userTagTextView.setBackgroundResource(product_detail_choose_serials_white_normal);
                    userTagTextView.setTextColor(getResources().getColor(black));
                }
                // The position counts list entries, including skipped blank tags, not rendered
                // cells.
                userTagTextView.setOnClickListener(new AttrItemClickListener(this, index + 1));
                // Rows break on the list index, not on the number of rendered cells. With 2
                // columns and a blank tag at index 1, index 0 sits alone in the first row and
                // index 2 opens the next one.
                if (row == null || index % columnCount == 0) {
                    row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    itemContainer.addView(row);
                }
                row.addView(userTagTextView);
                // Layout params exist only after addView, and a LinearLayout parent supplies
                // LinearLayout.LayoutParams, so this must follow row.addView.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) userTagTextView.getLayoutParams();
                params.weight = 1f;
                // Zero width with weight 1 splits the row evenly among its cells; a lone cell
                // stretches to the full width.
                params.width = 0;
                params.height = LayoutParams.WRAP_CONTENT;
                params.setMargins(DensityUtil.dpToPx(context, 10.0F), DensityUtil.dpToPx(context, 10.0F), 0, 0);
                userTagTextView.setLayoutParams(params);
                userTagTextView.setGravity(Gravity.CENTER);
                userTagTextView.setTextSize(16.0F);
                userTagTextView.setSingleLine(true);
                userTagTextView.setPadding(0, DensityUtil.dpToPx(context, 10.0F), 0, DensityUtil.dpToPx(context, 10.0F));
            }
        }
    }

    public final String getSelectedTagId() {
        return selectedTagId;
    }

    /**
     * Fields must be set before renderTags, which reads all of them.
     */
    public final void bind(String categoryName, String selectedTagId, List<PmsUserTag> tags, int columnCount) {
        this.categoryName = categoryName;
        this.selectedTagId = selectedTagId;
        this.tags = tags;
        this.columnCount = columnCount;
        renderTags();
    }

    public final String getSelectedTagName() {
        return selectedTagName;
    }
}
