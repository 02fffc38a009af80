/*
 * Drives a drawing board screen: a BoardView plus toolbars, seek bars and popups that choose
 * brush, highlighter, eraser, shape, colour, layers and save format. initView loads the background
 * bitmap from the template argument's path, or from white.jpg under the app's storage dir, and
 * then pushes the starting size, alpha, colour and mode to the board. Every tap goes through
 * onClickCallback, which dispatches on view id. Popups report back through setSize, setAlpha,
 * setColor, setMode and setHighlighter, and each of these updates the board and its matching
 * control together. Text or a picked image waits behind an apply bar until it is applied or
 * cancelled, and save writes the board's bitmap and then tells the OnSaveListener.
 */
package com.brarefen.board;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brarefen.board.bean.PaintItem;
import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.board.entity.Template;
import com.brarefen.board.listener.EraserListener;
import com.brarefen.board.utils.FileScanUtils;
import com.brarefen.board.widget.BoardView;
import com.brarefen.board.widget.paint.PaintDefaults;
import com.brarefen.board.widget.popup.ClearConfirmDialog;
import com.brarefen.board.widget.popup.EraserPopup;
import com.brarefen.board.widget.popup.HighlighterPopup;
import com.brarefen.board.widget.popup.LayerPopup;
import com.brarefen.board.widget.popup.PaintPopup;
import com.brarefen.board.widget.popup.PaintSizePopup;
import com.brarefen.board.widget.popup.PhotoFormatPopup;
import com.brarefen.board.widget.popup.ShapePopup;
import com.brarefen.board.widget.popup.TextInputPopup;
import com.brarefen.board.widget.popup.ToolsPopup;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.StorageUtil;
import com.brarefen.common.permission.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BoardFragment extends BaseFragment<FragmentBoardBinding, BasePresenter> {
    /**
     * Brush-group radio buttons. A position here is the group index passed to PaintPopup and kept
     * in groupIndex, so it runs 0 to 5.
     */
    private static final int[] GROUP_BUTTONS = {R.id.iv_paint_1, R.id.iv_paint_2, R.id.iv_paint_3,
            R.id.iv_paint_4, R.id.iv_paint_5, R.id.iv_paint_6};
    /**
     * Highlighter style buttons. The button at position i stands for style i + 1, so styles run 1
     * to 5.
     */
    private static final int[] HIGHLIGHTER_BUTTONS = {R.id.iv_paint_01, R.id.iv_paint_02,
            R.id.iv_paint_03, R.id.iv_paint_04, R.id.iv_paint_05};

    /**
     * Receives the saved file's path and name after a successful save. It may stay null, and
     * save() checks for that.
     */
    private OnSaveListener listener;
    /**
     * Brush last chosen in PaintPopup, handed back to it as the starting selection. It begins as
     * the first normal paint.
     */
    private PaintItem paintItem = PaintItem.getNormalPaints().get(0);
    /**
     * Index into GROUP_BUTTONS of the checked brush group.
     */
    private int groupIndex;
    private int shape = BoardView.SHAPE_CURVE;
    /**
     * Uses the same 1-based scale as a HIGHLIGHTER_BUTTONS position + 1.
     */
    private int highlighterStyle = 1;
    /**
     * Eraser width handed to EraserPopup. 20 is what radio value 1 gives under the value * 20 rule
     * in showEraser.
     */
    private int eraserSize = 20;
    /**
     * Save format code last picked in PhotoFormatPopup, which save() reads to choose the suffix.
     */
    private int format = 1;
    /**
     * Kept from the last showLayers so the layer callbacks and refreshLayers can update its list.
     * It is null until the first layer popup opens.
     */
    private LayerPopup layerPopup;

    /**
     * Registered while the fragment is being constructed, because the Activity Result API accepts
     * registration only before the fragment is created. A picked or cancelled result arrives in
     * onImagePicked.
     */
    private final ActivityResultLauncher<String> imagePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    public static BoardFragment newInstance(Bundle args) {
        BoardFragment fragment = new BoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_board;
    }

    @Override
    public void initView() {
        // A missing Bundle and a missing "template" key both give a null template, and so the
        // default path.
        Template template = getArguments() == null ? null : (Template) getArguments().getSerializable("template");
        String path = template != null ? template.getPath()
                : StorageUtil.getDirPath(mContext, "dearxy") + File.separator + "white.jpg";
        // null when not written yet (the board opened from the drawing page): BoardView shows white
        binding.boardView.setBoardBackground(BitmapFactory.decodeFile(path));
        // The starting size and alpha come from PaintDefaults, which setSize and setAlpha write,
        // so a new board opens with the values the last one left.
        setSize((int) PaintDefaults.paintSize);
        setAlpha(PaintDefaults.paintAlpha);
        setColor(Color.BLACK);
        setMode(BoardView.MODE_PAINT);
        // groupIndex is 0 on a fresh fragment, so the first group is checked.
        binding.rgPaintGroup.check(GROUP_BUTTONS[groupIndex]);
    }

    @Override
    public void bindEvent() {
        // One handler serves every view the layout wires to this variable, and onClickCallback
        // tells them apart by id.
        binding.setOnCLickListener(this::onClickCallback);
        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBarChange() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSize(progress);
            }
        });
        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBarChange() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setAlpha(progress);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        BoardView board = binding.boardView;
        // Exit finishes mContext directly instead of leaving only the fragment.
        if (id == R.id.tv_exit) {
            mContext.finish();
        } else if (id == R.id.iv_full_screen || id == R.id.iv_full_screen_exit) {
            // Full screen hides the top bar, the bottom bar and the size/alpha row and shows only
            // the exit button. The exit button reverses all four.
            boolean full = id == R.id.iv_full_screen;
            int bars = full ? View.GONE : View.VISIBLE;
            binding.cvTop.setVisibility(bars);
            binding.cvBottom.setVisibility(bars);
            binding.llPaintSizeAlpha.setVisibility(bars);
            binding.ivFullScreenExit.setVisibility(full ? View.VISIBLE : View.GONE);
        } else if (id == R.id.iv_undo) {
            board.undo();
        } else if (id == R.id.iv_redo) {
            board.redo();
        } else if (id == R.id.tv_clear) {
            // The board is cleared only if the dialog calls board::clear.
            new ClearConfirmDialog(mContext, board::clear).show();
        } else if (id == R.id.tv_save) {
            // Only the chosen format is kept, and saving starts at once.
            new PhotoFormatPopup(mContext, format, (f, text) -> {
                format = f;
                save();
            }).show(v);
        } else if (id == R.id.iv_color_selector || id == R.id.tv_color_selector) {
            showColorSize(v);
        } else if (id == R.id.tv_paint) {
            showPaintPopup(v, groupIndex);
        } else if (id == R.id.tv_paint_pencil) {
            // The pencil toggle's checked state picks highlighter or plain paint, and setMode
            // writes the same state back to it.
            setMode(binding.tvPaintPencil.isChecked() ? BoardView.MODE_HIGHLIGHTER : BoardView.MODE_PAINT);
        } else if (id == R.id.iv_paint_eraser || id == R.id.tv_paint_eraser) {
            // Only a tap while the eraser is already active opens its size popup. The first tap
            // just switches mode.
            if (board.getMode() == BoardView.MODE_ERASER) showEraser(v);
            setMode(BoardView.MODE_ERASER);
        } else if (id == R.id.iv_shape || id == R.id.tv_paint_shape) {
            // Picking a shape also switches to paint mode, which leaves highlighter or eraser.
            new ShapePopup(mContext).show(v, shape, s -> {
                shape = s;
                board.setShape(s);
                setMode(BoardView.MODE_PAINT);
            });
        } else if (id == R.id.iv_layer || id == R.id.iv_layer1 || id == R.id.tv_board_layer) {
            showLayers(v);
        } else if (id == R.id.tv_paint_tools) {
            new ToolsPopup(mContext, new ToolsPopup.ToolsListener() {
                @Override
                public void onTextTool() {
                    // Placed text stays pending on the board until tv_apply or tv_apply_cancel is
                    // tapped, and the apply bar replaces the top toolbar meanwhile.
                    new TextInputPopup(mContext, (text, color) -> {
                        board.placeText(text, color);
                        showApplyBar(true);
                    }).show();
                }

                @Override
                public void onImageTool() {
                    imagePicker.launch("image/*");
                }
            }).show(v);
        } else if (id == R.id.iv_select_image) {
            imagePicker.launch("image/*");
        } else if (id == R.id.tv_apply) {
            // Apply and cancel both end the pending placement and bring the normal toolbar back.
            board.applyPlaced();
            showApplyBar(false);
        } else if (id == R.id.tv_apply_cancel) {
            board.cancelPlaced();
            showApplyBar(false);
        } else {
            // Ids not matched above are checked against both button arrays. A miss in both does
            // nothing.
            for (int i = 0; i < GROUP_BUTTONS.length; i++) {
                // The button's position becomes the group shown in the popup. groupIndex changes
                // only if the popup reports a choice.
                if (id == GROUP_BUTTONS[i]) showPaintPopup(v, i);
            }
            for (int i = 0; i < HIGHLIGHTER_BUTTONS.length; i++) {
                if (id != HIGHLIGHTER_BUTTONS[i]) continue;
                // a second tap on the chosen style opens its settings
                if (highlighterStyle == i + 1) showHighlighter(v);
                // Example: tapping iv_paint_03 gives i = 2 and style 3.
                setHighlighter(i + 1);
            }
        }
    }

    /**
     * Central mode switch: the highlighter row and the brush-group row are shown one at a time,
     * and both eraser buttons are marked only in eraser mode.
     */
    private void setMode(int mode) {
        binding.boardView.setMode(mode);
        boolean highlighter = mode == BoardView.MODE_HIGHLIGHTER;
        binding.tvPaintPencil.setChecked(highlighter);
        binding.rgPaintGroup.setVisibility(highlighter ? View.GONE : View.VISIBLE);
        binding.llPaintGroup.setVisibility(highlighter ? View.VISIBLE : View.GONE);
        binding.ivPaintEraser.setSelected(mode == BoardView.MODE_ERASER);
        binding.tvPaintEraser.setSelected(mode == BoardView.MODE_ERASER);
    }

    private void setSize(int size) {
        PaintDefaults.paintSize = size;
        binding.boardView.setPaintSize(size);
        // Once bindEvent has attached the listener, SeekBar clamps the value to its range and, if
        // the progress changed, calls setSize again with that progress. The inner call sets an
        // equal progress, which SeekBar does not report, so the loop ends with the board at the
        // clamped value.
        binding.seekBarSize.setProgress(size);
    }

    /**
     * Makes the same round trip as setSize, through the alpha seek bar.
     */
    private void setAlpha(int alpha) {
        PaintDefaults.paintAlpha = alpha;
        binding.boardView.setPaintAlpha(alpha);
        binding.seekBarAlpha.setProgress(alpha);
    }

    /**
     * Colour is not kept in a field. ivColorSelector is where it shows.
     */
    private void setColor(int color) {
        binding.boardView.setPaintColor(color);
        binding.ivColorSelector.setColor(color);
    }

    /**
     * Selects only the button for this style. A style outside 1 to 5 leaves all five unselected.
     */
    private void setHighlighter(int style) {
        highlighterStyle = style;
        binding.boardView.setHighlighterStyle(style);
        for (int i = 0; i < HIGHLIGHTER_BUTTONS.length; i++) {
            binding.llPaintGroup.findViewById(HIGHLIGHTER_BUTTONS[i]).setSelected(i + 1 == style);
        }
        // Choosing a style always enters highlighter mode.
        setMode(BoardView.MODE_HIGHLIGHTER);
    }

    /**
     * The popup gets the current size and alpha from the seek bars, not from PaintDefaults. The
     * index its callback reports must fall within GROUP_BUTTONS.
     */
    private void showPaintPopup(View v, int group) {
        new PaintPopup(mContext, paintItem, group, binding.seekBarSize.getProgress(), binding.seekBarAlpha.getProgress(),
                (item, size, opacity, index) -> {
                    // The picked brush's style goes to the board first, then size and alpha, and
                    // then paint mode, which leaves highlighter or eraser.
                    paintItem = item;
                    groupIndex = index;
                    binding.boardView.setBrush(item.getStyle());
                    binding.rgPaintGroup.check(GROUP_BUTTONS[index]);
                    setSize(size);
                    setAlpha(opacity);
                    setMode(BoardView.MODE_PAINT);
                }).show(v, paintItem, group, binding.seekBarSize.getProgress(), binding.seekBarAlpha.getProgress());
    }

    /**
     * The popup starts from the size seek bar. Each size, colour or alpha change it reports is
     * applied immediately through the matching setter.
     */
    private void showColorSize(View v) {
        new PaintSizePopup(mContext, 0, binding.seekBarSize.getProgress(), new PaintSizePopup.OnPaintSizeListener() {
            @Override
            public void onSizeChanged(int progress) {
                setSize(progress);
            }

            @Override
            public void onColorChanged(int color) {
                setColor(color);
            }

            @Override
            public void onAlphaChanged(int alpha) {
                setAlpha(alpha);
            }
        }).show(v);
    }

    private void showEraser(View v) {
        new EraserPopup(mContext, eraserSize, new EraserListener() {
            @Override
            public void onEraserSizeChanged(int size) {
            }

            @Override
            public void onEraserValueChanged(int value) {
                // the radios hold the eraser widths, narrowest first
                eraserSize = value * 20;
                // Example: value 3 gives 60, which is stored so the next EraserPopup opens at that
                // width.
                binding.boardView.setEraserSize(eraserSize);
            }
        }).show(binding.llTop, v);
    }

    /**
     * Its callback can change style, size and alpha together, and each goes through its own
     * setter.
     */
    private void showHighlighter(View v) {
        new HighlighterPopup(mContext, binding.seekBarSize.getProgress(), binding.seekBarAlpha.getProgress(),
                (style, size, alpha) -> {
                    setHighlighter(style);
                    setSize(size);
                    setAlpha(alpha);
                }).show(v, highlighterStyle);
    }

    /**
     * A new popup is built on each open and stored in layerPopup. refreshLayers fills it after
     * show, so the list matches the board's current layers.
     */
    private void showLayers(View v) {
        BoardView board = binding.boardView;
        layerPopup = new LayerPopup(mContext, new LayerPopup.OnLayerListener() {
            @Override
            public void onLayerSelected(int position) {
                // Selecting a layer updates the label. Visibility changes and added layers also
                // refresh the popup's list.
                board.selectLayer(position);
                updateLayerName();
            }

            @Override
            public void onItemClick(int position, boolean visible) {
                board.setLayerVisible(position, visible);
                refreshLayers();
            }

            @Override
            public void onAddLayer() {
                board.addLayer();
                updateLayerName();
                refreshLayers();
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                board.setBackgroundVisible(visible);
            }
        });
        // The popup's switch starts from the board's current background visibility.
        layerPopup.show(v, board.isBackgroundVisible());
        refreshLayers();
    }

    private void refreshLayers() {
        // Needs layerPopup to be set, and only showLayers sets it.
        layerPopup.setLayers(binding.boardView.getLayers(), binding.boardView.getCurrentLayer(), Color.WHITE);
    }

    private void updateLayerName() {
        // Layers are 0-based on the board and 1-based on screen, so layer 0 shows as 1.
        binding.tvBoardLayer.setText(getString(R.string.board_layer_name, binding.boardView.getCurrentLayer() + 1));
    }

    /**
     * Swaps the top toolbar for the apply/cancel bar while a placement is pending.
     */
    private void showApplyBar(boolean show) {
        binding.llTopApply.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.llTopGroup.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void onImagePicked(Uri uri) {
        // GetContent delivers null when the user backs out of the picker, and then nothing
        // happens.
        if (uri == null) return;
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode. Throwing here sends that case
            // down the same toast path as a failed open, and try-with-resources closes the stream
            // either way.
            if (bitmap == null) throw new IOException("not a picture: " + uri);
            binding.boardView.placeBitmap(bitmap);
            showApplyBar(true);
        } catch (IOException e) {
            ToastUtil.show("图片读取失败");
        }
    }

    private void save() {
        // the formats of PhotoFormatPopup: 1 JPG, 2 PNG, 3 WEBP
        String suffix = format == 2 ? ".png" : format == 3 ? ".webp" : ".jpg";
        try {
            String dir = StorageUtil.getDirPath(mContext, Environment.DIRECTORY_PICTURES);
            // createTempFile makes a new empty file whose name has a unique random part between
            // board_ and the suffix, so saves do not overwrite each other. saveBitmap then writes
            // under that name, and a missing directory throws IOException into the failure toast.
            File file = File.createTempFile("board_", suffix, new File(dir));
            if (!StorageUtil.saveBitmap(mContext, binding.boardView.getBitmap(), dir, file.getName(), false)) {
                throw new IOException("not written: " + file);
            }
            // Media scanning and the listener run only after a confirmed write.
            FileScanUtils.scanFile(mContext, file.getAbsolutePath());
            ToastUtil.show("保存成功");
            if (listener != null) listener.onSave(file.getAbsolutePath(), file.getName());
        } catch (IOException e) {
            ToastUtil.show("保存失败");
        }
    }

    /**
     * Receives the absolute path and the bare file name of each saved picture.
     */
    public interface OnSaveListener {
        void onSave(String path, String filename);
    }

    /**
     * Leaves only onProgressChanged to implement.
     */
    private abstract static class SeekBarChange implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
