package qa.ooredoo.matrix.android.landing.benefits.shahid.ui
