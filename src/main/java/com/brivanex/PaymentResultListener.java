package com.brivanex;

public final class PaymentResultListener implements s1.l_2, c.c_2 {
    public final PaymentActivity activity;

    public PaymentResultListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(s1.o_2 error) {
        PaymentActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.setLoading(false);
    }

    @Override
    public final void a(Object result) {
        c.b_2 activityResult = (c.b_2) result;
        if (activityResult.a == -1) {
            activity.resultText.setText(activityResult.b.getStringExtra("result"));
            activity.resultText.setFocusable(true);
            activity.resultText.setFocusableInTouchMode(true);
            activity.resultText.requestFocus();
        }
    }
}
