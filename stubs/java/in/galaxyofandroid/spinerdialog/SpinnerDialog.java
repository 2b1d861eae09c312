/*
 * Shows the items in a dialog with a search box above the list. Each change to the search text
 * refills the list with the items that contain it, ignoring case. A tap hands the listener the
 * item and its position in the full list, then closes the dialog.
 */
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/*
 * Stand-in for the unserved in.galaxyofandroid SpinnerDialog library: a dialog listing the items,
 * filtered as the user types, that hands the chosen item and its position in the full list to the
 * bound listener.
 */
public class SpinnerDialog {

    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private final int styleRes;
    private final String closeTitle;
    private OnSpinerItemClick onSpinerItemClick;
    private boolean cancellable = true;
    private boolean showKeyboard;
    AlertDialog alertDialog;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, int styleRes, String closeTitle) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.styleRes = styleRes;
        this.closeTitle = closeTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void showSpinerDialog() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText searchBox = new EditText(activity);
        searchBox.setHint("Search");
        final ListView listView = new ListView(activity);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        listView.setAdapter(adapter);
        layout.addView(searchBox);
        layout.addView(listView);

        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(closeTitle, (dialog, which) -> dialog.dismiss())
                .setCancelable(cancellable)
                .create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = styleRes;
        }
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase();
                adapter.clear();
                for (String item : items) {
                    if (item.toLowerCase().contains(query)) {
                        adapter.add(item);
                    }
                }
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String item = adapter.getItem(position);
            if (onSpinerItemClick != null) {
                onSpinerItemClick.onClick(item, items.indexOf(item));
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
        if (showKeyboard) {
            searchBox.requestFocus();
        }
    }
}
