/*
 * Shows the onboarding screen that asks the user to allow notifications, with a drawn phone
 * mock-up above a headline, an enable button and a skip link. The composable paints the system
 * bars to match the theme background, then builds one scrolling column. Both exits lead to the
 * view model's home-screen navigation: the permission callback after the system dialog closes, and
 * the skip text directly. Nothing here is stored, so the screen's state is only the remembered
 * permission and scroll state.
 */
package com.synotix.android.ui.onboarding.notifications

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fullstory.compose.fsUnmask
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.synotix.android.ui.shared.buttons.SecondaryButton
import com.synotix.android.ui.theme.Base_default
import com.synotix.android.ui.theme.Base_default_subdued
import com.synotix.android.ui.theme.Border_default_dark
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.ButtonSmall
import com.synotix.android.ui.theme.DisplayMediumSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Rounded

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardNotificationsScreen(onboardNotificationsViewModel: OnboardNotificationsViewModel) {
    val systemUiController = rememberSystemUiController()
    val themeSurface = LocalThemeSurface.current
    // This runs on every recomposition. Alpha is forced to 1 so the bars stay opaque even if the
    // theme background is translucent.
    systemUiController.setSystemBarsColor(
        color = themeSurface.background.copy(alpha = 1f)
    )
    // Whatever the user answers, the onboarding continues to the home screen
    val notificationPermission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) {
        onboardNotificationsViewModel.navigateToHomeScreen()
    }
    // The column scrolls so the fixed-height mock-up and the spacers still fit on short screens.
    // It is unmasked for FullStory capture.
    Column(
        modifier = Modifier
            .fsUnmask()
            .background(themeSurface.background)
            .padding(horizontal = 0.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before height, so the rounded grey panel itself is 290dp tall, with 100dp
        // of space above it and 24dp below.
        Box(
            modifier = Modifier
                .padding(top = 100.dp, bottom = 24.dp, start = 20.dp, end = 20.dp)
                .height(290.dp)
                .fillMaxWidth()
                .background(Base_default_subdued, Rounded)
                .clip(Rounded),
            contentAlignment = Alignment.Center
        ){
            // This is the phone outline. It starts 42dp below the panel top and fills the rest, so
            // it is 248dp tall. A border does not take layout space, so the 12dp stroke overlaps
            // the content area.
            Column (modifier = Modifier.padding(top = 42.dp)
                .fillMaxHeight()
                .width(202.dp)
                .border(12.dp, Border_default_dark, RoundedCornerShape(topStart = 42.dp, topEnd =42.dp))
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally){
                // The notch hangs under the 12dp top stroke because its top padding equals the
                // stroke width. Only its bottom corners are rounded.
                Box(modifier = Modifier
                    .padding(top = 12.dp)
                    .height(12.dp)
                    .width(100.dp)
                    .background(Border_default_dark, RoundedCornerShape(bottomStart = 12.dp, bottomEnd =12.dp)))
            }

            // This empty card is a placeholder notification inside the phone. The 38dp side
            // padding keeps it clear of the outline's 12dp strokes. The box's centre alignment
            // places it vertically.
            Card(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 0.dp, start = 38.dp, end = 38.dp)
                    .height(66.dp)
                    .fillMaxWidth()
                    .background(Base_default, RoundedCornerShape(12.dp)),



                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {

            }

            // This strip hides the outline's bottom stroke so the phone looks cut off by the panel
            // edge. It uses the panel colour and 12dp side padding, so it paints 178dp of the
            // 202dp width and leaves both side strokes visible.
            Box(modifier = Modifier
                .width(202.dp)
                .height(12.dp)
                .padding(horizontal = 12.dp)
                .background(Base_default_subdued).align(Alignment.BottomCenter))
        }



        Text(
            text = "Never miss us again.",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = themeSurface.text,
            style = DisplayMediumSmall
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = "Be the first to know about discounts,\ngiveaways & exclusive menu items.",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = themeSurface.text,
            textAlign = TextAlign.Center,
            style = Body
        )
        Spacer(modifier = Modifier.height(64.dp))
        val secondaryButtonModifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
        // Keying on the permission state keeps one lambda instance across recompositions, so the
        // button is not handed a new callback each time.
        val onSecondaryButtonClick = remember(notificationPermission) {
            { notificationPermission.launchPermissionRequest() }
        }
        SecondaryButton(
            text = "Enable Notifications",
            modifier = secondaryButtonModifier,
            onClick = onSecondaryButtonClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Clickable comes before padding, so the 8dp padding is part of the touch target.
        Text(
            text = "Skip for Now",
            modifier = Modifier
                .clickable {
                    onboardNotificationsViewModel.navigateToHomeScreen()

                }
                .padding(8.dp),
            color = themeSurface.text,
            textAlign = TextAlign.Center,
            style = ButtonSmall,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
