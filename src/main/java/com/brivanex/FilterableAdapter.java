/*
 * Feeds a RecyclerView with either bank rows (InstantPayBankReportItem) or beneficiary rows
 * (InstantPayBeneficiaryReportItem). The viewType fixed at construction picks the layout, holder
 * class and item cast; the type argument RecyclerView passes is not used. Counting and binding
 * read displayedItems, which starts as the same list object as items. Each bound row gets click
 * listeners that receive this adapter and the row's position.
 */
package com.brivanex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;


// Recycler view adapter listing banks (view type 0) or beneficiaries (any other view type)
public final class FilterableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MoneyTransferActivity activity;
    public final Context context;
    /**
     * List given at construction; it is final, while displayedItems can be reassigned.
     */
    public final List items;
    public final int viewType;
    /**
     * The list that counting and binding read; until something reassigns it, it is the same object
     * as items.
     */
    public List displayedItems;
    /**
     * Both activity and context must be the MoneyTransferActivity; context is stored as a plain
     * Context for inflation.
     */
    public FilterableAdapter(final MoneyTransferActivity activity,final MoneyTransferActivity context,final List items,final int viewType) {
        this.viewType=viewType;
        this.activity = activity;
        this.context=context;
        this.items=this.displayedItems = items;

    }
    @Override
    public final int getItemCount() {
        // Both cases return the size of displayedItems, so the count tracks whatever list is
        // currently assigned there.
        switch(viewType) {
            case 0:return displayedItems.size();
            default:return displayedItems.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored, so every holder this adapter creates uses the one layout
        // chosen by viewType.
        switch (viewType){
            case 0: return new BankViewHolder(this, LayoutInflater.from(context).inflate(R.layout.banklistlayout, parent, false));
            default: return new BeneficiaryBinding(this, LayoutInflater.from(context).inflate(R.layout.beneficiarylistlayout, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                final BankViewHolder viewHolder = (BankViewHolder) holder;
                final MoneyTransferActivity rechargeActivity = activity;

                //region Image
                final String strImageUrl = rechargeActivity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((InstantPayBankReportItem) displayedItems.get(position)).getName() + ".png";
                // The URL joins the domain_name string resource, "Content/banklogos/", the bank
                // name and ".png"; for example, a bank named X gives the resource text followed by
                // Content/banklogos/X.png.
                Glide.with(rechargeActivity.context).load(strImageUrl).into(viewHolder.logoView);
                //endregion

                viewHolder.bankNameView.setText(((InstantPayBankReportItem) displayedItems.get(position)).getName());
                viewHolder.ifscView.setText(((InstantPayBankReportItem) displayedItems.get(position)).getIfscGlobal());
                // The listener captures the position at bind time, together with the holder and
                // caller type 0.
                viewHolder.cardView.setOnClickListener(new ReportItemClickListener2(this,position,viewHolder,0));
                break;
            }
            default: {
                final BeneficiaryBinding viewHolder = (BeneficiaryBinding) holder;

                viewHolder.nameValue.setText(((InstantPayBeneficiaryReportItem) displayedItems.get(position)).getName());
                viewHolder.accountNumberValue.setText(((InstantPayBeneficiaryReportItem) displayedItems.get(position)).getAccount());
                viewHolder.bankNameValue.setText(((InstantPayBeneficiaryReportItem) displayedItems.get(position)).getBank());
                viewHolder.ifscValue.setText(((InstantPayBeneficiaryReportItem) displayedItems.get(position)).getIfsc());
                // Select receives caller type 6 and the holder; delete receives caller type 21 and
                // only the position.
                viewHolder.selectButton.setOnClickListener(new ShareClickListener(this,position,viewHolder,6));
                viewHolder.deleteButton.setOnClickListener(new CancelClickListener2(this,21,position));
                break;
            }
        }
    }
}
