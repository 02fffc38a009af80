/*
 * A bottom-anchored brush picker. It shows six brush groups as tabs over a four-column grid, plus
 * size and opacity sliders, and reports the chosen paint, size, opacity and group index once the
 * window closes. show() stores the caller's state, inflates the binding and window the first time,
 * and then calls setupViews(). setupViews() builds the groups and adapter once through initData(),
 * wires the sliders and selects the stored tab. Tab clicks go through onTypeClick() to
 * selectGroup(), and grid clicks go to selectItem(). Both paths refresh the description and
 * preview through showItemInfo().
 */
package com.brarefen.board.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.board.R;
import com.brarefen.board.adapter.PaintAdapter;
import com.brarefen.board.bean.PaintItem;
import com.brarefen.board.databinding.LayoutBoardPaint2Binding;
import com.brarefen.board.listener.PaintChangeListener;
import com.brarefen.board.widget.GridSpacesItemDecoration;
import com.brarefen.board.widget.PaintSeekBarView;
import com.brarefen.board.widget.group.entity.GroupItem;
import com.brarefen.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaintPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private PopupWindow popupWindow;
    private LayoutBoardPaint2Binding binding;

    /**
     * The paint reported on dismiss. show() replaces it, and so do grid clicks and tab switches.
     */
    private PaintItem selectedItem;
    private int paintSize;
    private int opacity = 100;
    private PaintChangeListener listener;

    private PaintAdapter adapter;
    /**
     * Used as an index both into groups and into the children of llGroup. It is reported to the
     * listener on dismiss.
     */
    private int groupIndex = 0;

    /**
     * Only stores the starting values. No view exists until show() inflates the binding, so no
     * other method may run before show().
     */
    public PaintPopup(@NonNull Context context, PaintItem paintItem, int groupIndex, int paintSize, int opacity, PaintChangeListener listener) {
        this.selectedItem = paintItem;
        this.context = context;
        this.groupIndex = groupIndex;
        this.paintSize = paintSize;
        this.opacity = opacity;

        this.listener = listener;
    }

    /**
     * Treats groupId as a child position in llGroup, so the tab order in the layout must match the
     * order of groups. A child that is not a TextView would fail the cast.
     */
    private void selectGroupTab(int groupId) {
        TextView textView = (TextView) binding.llGroup.getChildAt(groupId);
        selectGroup(textView, groupId);
    }

    /**
     * All six tabs are cleared first, so exactly one tab stays highlighted even when groupId is
     * out of range.
     */
    private void selectGroup(TextView textView, int groupId) {
        binding.tvPaintType1.setSelected(false);
        binding.tvPaintType2.setSelected(false);
        binding.tvPaintType3.setSelected(false);
        binding.tvPaintType4.setSelected(false);
        binding.tvPaintType5.setSelected(false);
        binding.tvPaintType6.setSelected(false);
        textView.setSelected(true);
        // An index past the end of groups only moves the highlight. The grid content and
        // groupIndex stay as they were.
        if (groups.size() > groupId) {
            adapter.groupId = groupId;
            List<PaintItem> items = groups.get(groupId).getChild(0);
            adapter.addAllAndClear(items);
            adapter.selectPosition(0);
            groupIndex = groupId;

            // The previous paint is kept here because selectItem() overwrites selectedItem with
            // the group's first item. If the old id appears in the new group, for example at
            // position 2, the loop restores that item and selects position 2. Otherwise the first
            // item stays selected.
            PaintItem chosen = selectedItem;
            selectItem(adapter.getItem(0));

            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    PaintItem item = items.get(i);
                    if (chosen.getId() == item.getId()) {
                        selectedItem = item;
                        showItemInfo(groups.get(adapter.groupId).getGroup().getTitle(), selectedItem);
                        adapter.selectPosition(i);
                        break;
                    }
                }

            }


        }


    }

    /**
     * Runs on every show(), so the title, preview size and slider listeners are set again each
     * time. The grid and groups are built only once, in initData().
     */
    private void setupViews() {
        binding.tvTitle.setText("画笔");
        binding.tvDesc.setText("常规画笔");
        binding.paintPreview.setPaintSize(paintSize);
        initData();
        // The size slider updates the preview live. The opacity slider only stores its value for
        // the dismiss report.
        binding.psv1.setListener(new PaintSeekBarView.SeekBarListener() {
            @Override
            public void onProgressChanged(int progress) {
                paintSize = progress;
                binding.paintPreview.setPaintSize(paintSize);
            }
        });
        binding.psv2.setListener(new PaintSeekBarView.SeekBarListener() {
            @Override
            public void onProgressChanged(int progress) {
                opacity = progress;
            }
        });

        // An out-of-range index such as -1 skips tab selection, which leaves the grid on group 0
        // with no tab highlighted.
        if (groupIndex >= 0 && groupIndex < groups.size()) {
            selectGroupTab(groupIndex);
        }
    }

    /**
     * Each GroupItem holds a title and a list of item lists. The code in this class reads only
     * index 0 of that list.
     */
    List<GroupItem<String, List<PaintItem>>> groups = new ArrayList<>();

    /**
     * The adapter doubles as a built-once flag, so the groups and grid setup survive repeated
     * show() calls.
     */
    private void initData() {
        if (adapter == null) {
            groups = new ArrayList<>();
            List<List<PaintItem>> normalItems = new ArrayList<>();
            List<List<PaintItem>> art = new ArrayList<>();
            List<List<PaintItem>> painting = new ArrayList<>();
            List<List<PaintItem>> liner = new ArrayList<>();
            List<List<PaintItem>> old = new ArrayList<>();
            List<List<PaintItem>> airbrush = new ArrayList<>();

            // Each paint list is wrapped in an outer list because GroupItem takes a list of
            // children. Later code reads it back with getChild(0) or getChildren().get(0).
            normalItems.add(PaintItem.getNormalPaints());
            art.add(PaintItem.getArtPaints());
            painting.add(PaintItem.getDrawingPaints());
            liner.add(PaintItem.getLinePaints());
            old.add(PaintItem.getOldPaints());
            airbrush.add(PaintItem.getDrawingPaints());


            // The order of these adds fixes the group indexes 0 to 5 that onTypeClick() and the
            // llGroup tabs depend on.
            groups.add(new GroupItem<String, List<PaintItem>>("常规画笔", normalItems, false));
            groups.add(new GroupItem<String, List<PaintItem>>("旧版元素", old, false));
            groups.add(new GroupItem<String, List<PaintItem>>("艺术画笔", art, false));
            groups.add(new GroupItem<String, List<PaintItem>>("勾线画笔", liner, false));
            groups.add(new GroupItem<String, List<PaintItem>>("绘画画笔", painting, false));
            groups.add(new GroupItem<String, List<PaintItem>>("喷枪画笔", airbrush, false));


            // Four columns with 4 dp gaps between the cells.
            binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
            binding.rv.addItemDecoration(new GridSpacesItemDecoration(4, SizeUtils.dp2px(4f), false));

            // The grid starts with the items of group 0 until a tab is selected.
            adapter = new PaintAdapter(context, groups.get(0).getChild(0), R.layout.item_paint_brush);

            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<PaintItem>() {
                @Override
                public void onItemClick(View view, int position, PaintItem paintItem) {
                    // The position is marked before selectItem() runs, so the grid highlight
                    // follows the click even when selectItem() finds no match.
                    adapter.selectPosition(position);
                    selectItem(adapter.getItem(position));

                }
            });
            binding.rv.setAdapter(adapter);

            // show the description of the group holding the current paint
            if (selectedItem != null && selectedItem.getResId() != 0)
                for (int i = 0; i < groups.size(); i++) {
                    // Searches every group for the incoming paint so the description names that
                    // paint's group. Items with a resource id of 0 skip the search.
                    List<List<PaintItem>> temp = groups.get(i).getGroup().getChildren();
                    if (temp.size() > 0) {
                        for (int j = 0; j < temp.get(0).size(); j++) {
                            PaintItem item = temp.get(0).get(j);
                            if (selectedItem.getId() == item.getId()) {
                                showItemInfo(groups.get(i).getGroup().getTitle(), selectedItem);
                                break;
                            }
                        }
                    }
                }

        }

    }


    /**
     * Stores the paint, then updates the description and preview only if the paint belongs to the
     * group currently loaded in the adapter. In that case groupIndex is also set to that group.
     */
    private void selectItem(PaintItem paintItem) {
        this.selectedItem = paintItem;
        List<List<PaintItem>> temp = groups.get(adapter.groupId).getGroup().getChildren();
        if (temp.size() > 0) {
            for (PaintItem item : temp.get(0)) {
                if (selectedItem.getId() == item.getId()) {
                    groupIndex = adapter.groupId;
                    showItemInfo(groups.get(groupIndex).getGroup().getTitle(), selectedItem);
                    break;
                }
            }
        }
    }

    /**
     * Passes the current paintSize so the preview matches the size slider.
     */
    private void showItemInfo(String name, PaintItem item) {
        binding.tvDesc.setText(name);
        binding.paintPreview.updatePaint(item, paintSize);
    }

    /**
     * Returns false until show() has created the window.
     */
    public boolean isShowing() {
        if (popupWindow != null)
            return popupWindow.isShowing();
        return false;
    }


    /**
     * Maps each tab view id to its group index, from tv_paint_type_1 as 0 to tv_paint_type_6 as 5.
     * Other ids are ignored.
     */
    public void onTypeClick(View view) {
        if (view.getId() == R.id.tv_paint_type_1) {
            selectGroup(binding.tvPaintType1, 0);
        } else if (view.getId() == R.id.tv_paint_type_2) {
            selectGroup(binding.tvPaintType2, 1);
        } else if (view.getId() == R.id.tv_paint_type_3) {
            selectGroup(binding.tvPaintType3, 2);
        } else if (view.getId() == R.id.tv_paint_type_4) {
            selectGroup(binding.tvPaintType4, 3);
        } else if (view.getId() == R.id.tv_paint_type_5) {
            selectGroup(binding.tvPaintType5, 4);
        } else if (view.getId() == R.id.tv_paint_type_6) {
            selectGroup(binding.tvPaintType6, 5);
        }
    }

    /**
     * Must be given an Activity context, because the window is anchored to the activity's decor
     * view; centerView plays no part in the placement.
     */
    public void show(View centerView, final PaintItem paintItem, int groupIndex, int size, int opacity) {
        // Replaces the constructor values so each opening starts from the caller's current brush
        // state.
        this.selectedItem = paintItem;
        this.groupIndex = groupIndex;
        this.paintSize = size;
        this.opacity = opacity;


        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_paint2, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable is set so that outside touches and the back key can close the
            // focusable window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // A data-binding variable that the layout uses to route tab clicks to onTypeClick().
            binding.setOnClickListener(this::onTypeClick);

            popupWindow.setOnDismissListener(this);
        }

        setupViews();

        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fires on every close, outside taps included. The listener gets the current state even if
     * nothing changed.
     */
    @Override
    public void onDismiss() {
        if (listener != null) listener.onPaintChanged(selectedItem, paintSize, opacity, groupIndex);
    }
}
