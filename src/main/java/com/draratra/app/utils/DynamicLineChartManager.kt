package com.draratra.app.utils

import com.draratra.app.view.DynamicLineChartView

/**
 * Drives a DynamicLineChartView: one line per name, in the given colours (the names label nothing).
 */
class DynamicLineChartManager(
    private val chart: DynamicLineChartView,
    names: List<String>,
    colors: List<Int>
) {
    init {
        chart.setLines(colors)
    }

    fun setYAxis(max: Float, min: Float, count: Int) {
        chart.setYAxis(max, min, count)
    }

    /**
     * One value per line, in the order of the names.
     */
    fun addEntry(values: List<Int>) {
        chart.addEntry(values)
    }
}
