/*
 * Click listener that forwards debounced clicks to RecommendVideoFragment.onViewClicked;
 * DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a quick
 * double tap reaches the fragment once.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendVideoClickListener extends DebouncingOnClickListener {
  final RecommendVideoFragment_ViewBinding binding;

  final RecommendVideoFragment fragment;

  RecommendVideoClickListener(RecommendVideoFragment_ViewBinding binding,
      RecommendVideoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
