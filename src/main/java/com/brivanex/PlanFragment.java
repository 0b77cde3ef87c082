package com.brivanex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One tab of the plans screens. Its arguments name the tab ("pos", "title") and carry the whole
 * plan reply ("data", {"jresponse":[{tel, operator, records:[best offers]}, {...}]}). MOBILE tabs
 * after the first list jresponse[1].records[title]; the DTH "CUSTOMER INFO" tab shows
 * jresponse[1] as one customer record. A tapped plan returns through this fragment's activity.
 */
public class PlanFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.planfragment, container, false);
        RecyclerView planList = view.findViewById(R.id.recyclerView_PlanFragment);
        planList.setLayoutManager(new LinearLayoutManager(getContext()));
        Bundle args = getArguments();
        try {
            JSONArray jresponse = new JSONObject(args.getString("data")).getJSONArray("jresponse");
            if (args.getInt("pos") == 0) {
                JSONArray records = jresponse.getJSONObject(0).getJSONArray("records");
                planList.setAdapter(new RechargeListAdapter(this, getContext(), new Gson().fromJson(records.toString(), new PlanReportListToken().getType()), 1));
            } else if (args.getString("operatortype").equals("DTH")) {
                CustomerInfoReportItem customer = new Gson().fromJson(jresponse.getJSONObject(1).toString(), CustomerInfoReportItem.class);
                planList.setAdapter(new RechargeListAdapter(this, getContext(), customer, 0));
            } else {
                JSONArray records = jresponse.getJSONObject(1).getJSONObject("records").getJSONArray(args.getString("title"));
                planList.setAdapter(new RechargeListAdapter(this, getContext(), new Gson().fromJson(records.toString(), new PlanReportListToken().getType()), 1));
            }
        } catch (Exception ignored) {
        }
        return view;
    }
}
