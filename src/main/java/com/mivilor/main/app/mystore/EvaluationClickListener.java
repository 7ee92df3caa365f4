/*
 * Click handler for a product waiting for evaluation. It builds route parameters from the product,
 * opens the product comment route through the main activity, and logs the click with its one-based
 * position.
 */
package com.mivilor.main.app.mystore;

final class EvaluationClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.WaitingEvaluationAdapter host;
    final com.mivilor.main.app.mystore.vo.PeProduct product;
    final int position;

    EvaluationClickListener(com.mivilor.main.app.mystore.WaitingEvaluationAdapter host, com.mivilor.main.app.mystore.vo.PeProduct product, int position) {
        this.host = host;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        java.util.HashMap hashMap = new java.util.HashMap();
        java.util.HashMap hashMap2 = new java.util.HashMap();
        // Order and product ids are optional; a null one is left out of the map rather than passed
        // as text.
        if (product.getSoId() != null) {
            hashMap.put("order_id", product.getSoId().toString());
        }
        if (product.getProductId() != null) {
            hashMap.put("productId", product.getProductId().toString());
        }
        hashMap.put("operationType", "1");
        hashMap.put("title", "发表评价");
        // The adapter's context is cast to MainActivity, so the adapter must be built with that
        // activity as its context or this cast throws.
        com.mivilor.main.core.app.MainActivity mainActivity = (com.mivilor.main.core.app.MainActivity) host.context;
        android.content.Intent appIntent = mainActivity.getUrlIntent("yhd://productcomment", "EvaluationCenter", hashMap);
        mainActivity.startActivity(appIntent);
        // Position is zero-based, so a click on the first row logs "1" under section "2_1".
        com.mivilor.main.app.mystore.statistics.StatsTracker.recordSectionEvent("2_1", "" + (position + 1));
    }
}
