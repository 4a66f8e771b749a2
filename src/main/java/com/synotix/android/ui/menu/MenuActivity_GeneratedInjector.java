/*
 * Declares the method that injects dependencies into a given MenuActivity.
 */
package com.synotix.android.ui.menu;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
