/*
 * Reacts to picks in the sales order form's two selectors: picking a category reloads the product
 * selector from the local product table, and picking a product fills the amount with its stored
 * price and recomputes the total. Both paths reset amount and quantity to "0" first. Both then
 * wait for ProductQueryTask with get(), so the click handler blocks the main thread until the
 * query ends.
 */
package com.brivanex;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class SalesOrderItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final SalesOrderActivity activity;

    public SalesOrderItemClickListener(SalesOrderActivity activity, int mode) {
        this.mode = mode;
        this.activity=  activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Mode 0: a category was picked, reload its products. Other modes: a product was picked, show its price.
        switch(mode) {
            case 0:
                if (view != null) {


                    String category = activity.categorySelector.getText().toString();
                    // An empty selection text skips the reload and leaves the old product list in
                    // place.
                    if (!category.equals("")) {
                        try {

                            activity.amountInput.setText("0");
                            activity.quantityInput.setText("0");
                            activity.amountInput.setText("0");
                            List<CatalogItem> productList = (List<CatalogItem>) new ProductQueryTask(activity.catalogViewModel.repository.dao,0).execute(new String[]{category}).get();

                            // productItems and productImages are parallel lists: index i of each
                            // belongs to the same product, so both are cleared and refilled
                            // together before the new adapter is built from them.
                            activity.productItems.clear();
                            activity.productImages.clear();
                            for (int i = 0; i < productList.size(); i++) {
                                activity.productItems.add(productList.get(i).name);
                                activity.productImages.add(productList.get(i).imageUrl);
                            }
                            activity.productSelector.setAdapter(new OperatorAdapter(activity.activityRef, activity.productItems, activity.productImages, activity.inputTextColor, activity.inputTextSize, activity.inputTextStyle));
                        } catch (Exception e) {
                        }
                    }

                }
                return;
            default:
                if (view!= null) {
                    String product = activity.productSelector.getText().toString();
                    if (!product.equals("")) {
                        try {

                            activity.amountInput.setText("0");
                            activity.quantityInput.setText("0");
                            activity.amountInput.setText("0");
                            CatalogItem productItem = (CatalogItem) new ProductQueryTask(activity.catalogViewModel.repository.dao,1).execute(new String[]{product}).get();
                            // If no product has that name, the task returns null and
                            // productItem.price throws; the catch then leaves amount at "0" and
                            // the total is not recomputed.
                            activity.amountInput.setText(productItem.price);
                            activity.calculateTotal(activity);

                        } catch (Exception e) {
                        }
                    }

                }
                return;
        }
    }
}
