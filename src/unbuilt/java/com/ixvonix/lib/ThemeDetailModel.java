package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A theme's module page as a fragment (argument "extra_module_key"): its paintings in pages
 * (adapter, from the module's ModuleModel). reload loads the pages again; handleClick (the page's
 * retry) does the same. It is also the owner of the page's BillingViewModel (LambdaDispatcher
 * kind 15).
 */
public final class ThemeDetailModel extends Fragment {
    public ModuleAdapter adapter;
    public ModuleModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        adapter = new ModuleAdapter(inflater.getContext());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String moduleKey = getArguments() != null ? getArguments().getString("extra_module_key", "") : "";
        model = new ViewModelProvider(this, new ModuleViewModelFactory(requireActivity().getApplication(), moduleKey, 0))
                .get(ModuleModel.class);
        model.state.getValue().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.isSuccess()) {
                adapter.submitList((androidx.paging.PagedList) resource.data);
            }
        });
    }

    /** Loads the module's pages again (their source is invalidated, the model posts the new list). */
    public void reload() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public void handleClick() {
        reload();
    }
}
