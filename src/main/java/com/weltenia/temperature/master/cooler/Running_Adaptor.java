/*
 * Shows MainActivity.runningList as RecyclerView rows with label, formatted size, icon and a
 * checkbox. The adapter keeps no copy of the list: the item count and every bind read the static
 * list live, and checkbox clicks write straight back into the items, so the list is the single
 * store of selection state.
 */
package com.weltenia.temperature.master.cooler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class Running_Adaptor extends RecyclerView.Adapter<Running_Adaptor.MyViewHolder> {

    Context context;
    LayoutInflater mInflator;

    public Running_Adaptor(Context con) {

        context = con;
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with a null parent, so the layout parameters of the running_item
        // root are not resolved against the RecyclerView.
        View view = mInflator.inflate(R.layout.running_item, null);
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(MainActivity.runningList.get(position).getLabel());
        // The size is the total PSS value that process_memory stored, passed through
        // Utills.formatSize. An item never filled in shows whatever getSize returns by default.
        holder.appSize.setText("" + Utills.formatSize(MainActivity.runningList.get(position).getSize()));
        holder.icon.setImageDrawable(MainActivity.runningList.get(position).getIcon());
        // Both branches set the box, so a recycled view never keeps the previous row's checked
        // state.
        if (MainActivity.runningList.get(position).isChk()) {
            holder.chk.setChecked(true);
        } else {
            holder.chk.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return MainActivity.runningList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView title;
        private final ImageView icon;
        private final CheckBox chk;
        private final TextView appSize;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.textView5);
            icon = (ImageView) itemView.findViewById(R.id.imageView2);
            chk = (CheckBox) itemView.findViewById(R.id.checkBox);
            appSize = (TextView) itemView.findViewById(R.id.SizeTxt);
            chk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click writes the box's new state into the item at this holder's current
                    // adapter position, so the selection survives rebinding and is visible to any
                    // code that reads runningList.
                    MainActivity.runningList.get(getAdapterPosition()).setChk(chk.isChecked());
                }
            });
            title.setTypeface(AppAnaylatics.RobotoLight);
        }
    }
}
