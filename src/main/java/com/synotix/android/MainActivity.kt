package com.synotix.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.location.LocationActivity
import com.synotix.android.ui.login.LoginActivity
import com.synotix.android.ui.navigation.tabs.account.AccountScreen
import com.synotix.android.ui.navigation.tabs.account.AccountViewModel
import com.synotix.android.ui.navigation.tabs.account.openAccountEvent
import com.synotix.android.ui.navigation.tabs.home.HomeScreen
import com.synotix.android.ui.navigation.tabs.order.OrderScreen
import com.synotix.android.ui.menu.MenuActivity
import com.synotix.android.ui.cart.CartActivity
import com.synotix.android.ui.navigation.tabs.home.HomeViewModel
import com.synotix.android.ui.navigation.tabs.rewards.RewardsScreen
import com.synotix.android.ui.navigation.tabs.rewards.RewardsViewModel
import com.synotix.android.ui.navigation.tabs.scan.ScanToPayScreen
import com.synotix.android.ui.navigation.tabs.scan.ScanToPayViewModel
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.android.ui.theme.NavLabel
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import dagger.hilt.android.AndroidEntryPoint

/** The app's main screen: a bottom bar of tabs, each with its screen. */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /** The tabs, with their icons when shown and when selected. */
    enum class Tab(val label: String, @DrawableRes val icon: Int, @DrawableRes val selectedIcon: Int) {
        Home("Home", R.drawable.ic_home_nav_tab, R.drawable.ic_home_nav_tab_filled),
        Order("Order", R.drawable.ic_order_nav_tab, R.drawable.ic_order_nav_tab),
        Rewards("Rewards", R.drawable.ic_rewards_nav_tab, R.drawable.ic_rewards_nav_tab_filled),
        Scan("Scan", R.drawable.ic_scan_nav_tab_filled, R.drawable.ic_scan_nav_tab_filled),
        Account("Account", R.drawable.ic_account_nav_tab_outlined, R.drawable.ic_account_nav_filled),
    }

    companion object {
        /** The name of the tab to open first (Tab), else Home. */
        const val EXTRA_TAB = "tab"
    }

    private val homeViewModel: HomeViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val rewardsViewModel: RewardsViewModel by viewModels()
    private val scanToPayViewModel: ScanToPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                var tab by rememberSaveable { mutableStateOf(intent.getStringExtra(EXTRA_TAB)?.let(Tab::valueOf) ?: Tab.Home) }
                LaunchedEffect(Unit) {
                    accountViewModel.events.collect { openAccountEvent(it, onScanToPay = { tab = Tab.Scan }, onLoggedOut = { tab = Tab.Home }) }
                }
                Column(Modifier.fillMaxSize()) {
                    Box(Modifier.weight(1f)) {
                        when (tab) {
                            Tab.Home -> HomeScreen(
                                homeViewModel,
                                onStartOrder = { startActivity(Intent(this@MainActivity, LocationActivity::class.java)) },
                                onSignIn = { startActivity(Intent(this@MainActivity, LoginActivity::class.java)) },
                            )
                            Tab.Order -> OrderScreen(
                                onStartOrder = { startActivity(Intent(this@MainActivity, LocationActivity::class.java)) },
                                onOpenItem = { locationId, item -> MenuActivity.openItem(this@MainActivity, locationId, item) },
                                onViewCart = { startActivity(Intent(this@MainActivity, CartActivity::class.java)) },
                            )
                            Tab.Rewards -> RewardsScreen(rewardsViewModel)
                            Tab.Scan -> ScanToPayScreen(scanToPayViewModel)
                            Tab.Account -> AccountScreen(accountViewModel, onBack = { tab = Tab.Home })
                        }
                    }
                    TabBar(tab, onSelect = { tab = it })
                }
            }
        }
    }
}

@Composable
private fun TabBar(selected: MainActivity.Tab, onSelect: (MainActivity.Tab) -> Unit) {
    ThemeSurface(SurfaceName.BottomNav) {
        val surface = LocalThemeSurface.current
        BottomNavigation(backgroundColor = surface.background) {
            MainActivity.Tab.entries.forEach { tab ->
                BottomNavigationItem(
                    selected = tab == selected,
                    onClick = { onSelect(tab) },
                    icon = {
                        Icon(
                            painterResource(if (tab == selected) tab.selectedIcon else tab.icon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                    label = { Text(tab.label, style = NavLabel) },
                    selectedContentColor = surface.accent,
                    unselectedContentColor = surface.textSubdued,
                )
            }
        }
    }
}
