/*
 * Shows the shared static list IgnorList.ignoredApps as rows with an icon, a label and a delete
 * icon. Tapping delete removes the item from that list, deletes its database row by pid and
 * redraws the whole list. The list and the database must stay in step, because each row's pid is
 * the database _id used for the delete.
 */
package com.weltenia.temperature.master.cooler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class IgnorList_Adaptor extends RecyclerView.Adapter<IgnorList_Adaptor.MyViewHolder> {
    LayoutInflater mInflator;
    Context context;

    IgnorList_Adaptor(Context c) {
        context = c;
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public IgnorList_Adaptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.ignorlist_item, null);
        IgnorList_Adaptor.MyViewHolder holder = new IgnorList_Adaptor.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(IgnorList_Adaptor.MyViewHolder holder, int position) {
        // Rows are bound by index into the shared list, so list order is display order.
        holder.appIcon.setBackgroundDrawable(IgnorList.ignoredApps.get(position).getIcon());
        holder.title.setText(IgnorList.ignoredApps.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so any change to it must be followed by a
        // notify call.
        return IgnorList.ignoredApps.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView  deleteImg,appIcon;
        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.ignorTitleTxt);
            deleteImg = itemView.findViewById(R.id.ignorDeletImg);
            appIcon=itemView.findViewById(R.id.appIconList);
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh helper is opened for each click and closed right after the single
                    // delete.
                    IgnorList_DataBase db = new IgnorList_DataBase(context);
                    // remove returns the removed item, so one step drops it from the list and
                    // supplies its pid (the _id) to deletePak(int).
                    db.deletePak(IgnorList.ignoredApps.remove(getAdapterPosition()).getPid());
                    db.close();
                    // The whole list is rebound because every position after the removed row has
                    // shifted.
                    notifyDataSetChanged();
                }
            });
            title.setTypeface(AppAnaylatics.RobotoLight);
        }
    }
}
