/*
 * Fills a fixed two-row list for a store's origin screen. Row 0 shows the origin text passed in as
 * homes. Row 1 shows the business name and registration number on two lines. Each row is inflated
 * from holder_origin into an OriginHolder and filled through bind. The last animated position is
 * kept between binds for Utils.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.info.activity.origin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.origin.holder.OriginHolder;
import com.syledex.mkseo.passorder.common.Utils;

public class OriginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds what Utils.setViewHolderAnimation returned on the previous bind, starting at -1 before
     * any row is bound.
     */
    private int lastPosition = -1;

    private String company_name;
    private String crn; //ex) 123-10-12345 (사업자등록번호)
    private String homes;

    public OriginAdapter(String company_name, String crn, String homes) {
        this.company_name = company_name;
        this.crn = crn;
        this.homes = homes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_origin, parent, false);
        return new OriginHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String title = "";
        String content = "";

        // Only positions 0 and 1 set text. getItemCount keeps positions inside that range, so
        // title and content are never left empty.
        switch (position){
            case 0:
                title = "원산지";
                content = homes;

                break;

            case 1:
                title = "사업자 정보";
                // Plain string concatenation, so a null company_name or crn shows as the text
                // "null".
                content = "상호명:"+ company_name + "\n" + "사업자등록번호:" + crn;

                break;
        }

        ((OriginHolder) holder).bind(title, content);
        lastPosition = Utils.setViewHolderAnimation(holder.itemView, position, lastPosition);
    }

    @Override
    public int getItemCount() {
        // Fixed at 2 to match the two cases in onBindViewHolder.
        return 2;
    }
}
