/*
 * A bottom sheet built on a plain Dialog. builder creates the dialog and its white vertical
 * column, addSheetItem only queues items, and show turns the queue into rows, each followed by a
 * divider, adds a cancel row and displays the dialog. builder must come first, since
 * setCancelable, setCanceledOnTouchOutside and show use the dialog or column it creates. Tapping
 * an item calls its listener with the item's 1-based position and then dismisses; the cancel row
 * only dismisses.
 */
package com.bellanor.yishun.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项菜单：builder() 后 addSheetItem 添加选项，show() 显示；点击选项回调序号（从 1 开始）后关闭
 */
public class ActionSheetDialog {

    private final Context context;
    /**
     * Null until builder runs.
     */
    private Dialog dialog;
    private LinearLayout mLayoutContent;
    /**
     * The order of addition sets both the row order and the index passed to listeners.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        mLayoutContent = new LinearLayout(context);
        mLayoutContent.setOrientation(LinearLayout.VERTICAL);
        mLayoutContent.setBackgroundColor(Color.WHITE);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mLayoutContent);
        Window window = dialog.getWindow();
        // A transparent window background drops the default dialog frame, so only the white column
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bottom gravity with zero offsets and a match-parent width pin the sheet to the bottom
        // edge across the full width.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  选项文字
     * @param color    选项文字颜色
     * @param listener 点击回调
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // 48 dp per row in pixels, e.g. 96 px at density 2.0.
        int itemHeight = (int) (context.getResources().getDisplayMetrics().density * 48);
        for (int i = 0; i < sheetItemList.size(); i++) {
            // The final 1-based index captured by the click listener: the first added item reports
            // 1.
            final int index = i + 1;
            final SheetItem sheetItem = sheetItemList.get(i);
            // The enum holds a hex string, so each color is parsed here when show runs.
            TextView textView = createItemView(sheetItem.name, Color.parseColor(sheetItem.color.getName()), itemHeight);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so addSheetItem needs a
                    // non-null listener; it runs before the dismiss.
                    sheetItem.itemClickListener.onClick(index);
                    dialog.dismiss();
                }
            });
            mLayoutContent.addView(textView);
            // Every item row is followed by a divider, so the last item is also separated from the
            // cancel row.
            addDivider();
        }
        // The cancel row is black and has no callback; it only closes the sheet.
        TextView cancelView = createItemView("取消", Color.BLACK, itemHeight);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mLayoutContent.addView(cancelView);
        // Rows are appended on each call, so a second show on the same builder call repeats every
        // row.
        dialog.show();
    }

    private TextView createItemView(String text, int textColor, int height) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setTextColor(textColor);
        textView.setText(text);
        return textView;
    }

    private void addDivider() {
        View divider = new View(context);
        // 1 px tall, whatever the density.
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(Color.parseColor("#E9E9E9"));
        mLayoutContent.addView(divider);
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * There is only one color constant; its name string is the value passed to Color.parseColor.
     */
    public enum SheetItemColor {
        color_11A7C8("#11A7C8");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
