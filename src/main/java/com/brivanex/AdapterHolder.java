package com.brivanex;

import android.app.Application;

/**
 * The view models' repository: dao is the DAO of the one table that mode picks (the numbers the
 * view models pass). Any mode not listed gets the circle table.
 */
public final class AdapterHolder {
    public final int mode;
    public final CloudAppSettingDao dao;

    public AdapterHolder(Application application, int mode) {
        this.mode = mode;
        CloudDatabase database = CloudDatabase.getInstance(application);
        switch (mode) {
            case 2: dao = (CloudAppSettingDao) database.getAppSettingDao(); break;
            case 5: dao = (CloudAppSettingDao) database.getImageGalleryDao(); break;
            case 7: dao = (CloudAppSettingDao) database.getMenuDao(); break;
            case 10: dao = (CloudAppSettingDao) database.getOperatorDao(); break;
            case 11: dao = (CloudAppSettingDao) database.getPaymentRequestDao(); break;
            case 12: dao = (CloudAppSettingDao) database.getPaymentDao(); break;
            case 13: dao = (CloudAppSettingDao) database.getProductDao(); break;
            case 14: dao = (CloudAppSettingDao) database.getRegionDao(); break;
            case 15: dao = (CloudAppSettingDao) database.getUserDao(); break;
            default: dao = (CloudAppSettingDao) database.getCircleDao(); break;
        }
    }
}
