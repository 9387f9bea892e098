// Stand-in for zxing-android-embedded's ScanIntentResult: the contents and format of a scanned code
// (null when the scan was cancelled).
package com.journeyapps.barcodescanner

class ScanIntentResult(val contents: String?, val formatName: String? = null)
