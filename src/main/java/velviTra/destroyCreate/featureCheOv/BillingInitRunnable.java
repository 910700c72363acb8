/*
 * Runnable that, when run, calls efBinding.coCrea(); it stores the given PurchaseListener as
 * owner.
 */
package velviTra.destroyCreate.featureCheOv;

class BillingInitRunnable
		implements Runnable {
	final PurchaseListener owner;

	BillingInitRunnable(PurchaseListener m) {
		owner = m;
	}

	@Override
	public void run() {
		efBinding.coCrea();
	}
}
