package com.synotix.android.ui.shared

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.synotix.android.InitializerEntryPoint
import dagger.hilt.android.EntryPointAccessors

/** The images a tenant's theme supplies; each has a drawable the build ships in its place. */
enum class ThemeImage(val imageName: String, val drawableName: String) {
    BrandLogo("logo", "img_brand_logo"),
    GiftCard("giftcard", "ic_giftcard"),
}

/** The tenant's image once saved on the device, else the drawable shipped with the build. */
@Composable
fun ThemeImage(image: ThemeImage, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    ThemeImage(image.imageName, image.drawableName, null, modifier, contentScale)

/** The theme's image saved on the device as [imageName] (a home content image: its URL), else the drawable, if any. */
@Composable
fun ThemeImage(imageName: String, drawableName: String?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val context = LocalContext.current
    val localDataSource = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, InitializerEntryPoint::class.java)
            .configurationLocalDataSource()
    }
    val images by localDataSource.themeImages.collectAsState(initial = emptyMap())
    val bitmap = remember(images[imageName]) {
        images[imageName]?.let { BitmapFactory.decodeFile(it.path)?.asImageBitmap() }
    }
    if (bitmap != null) {
        Image(bitmap, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    } else if (drawableName != null) {
        val id = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        if (id != 0) Image(painterResource(id), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}
