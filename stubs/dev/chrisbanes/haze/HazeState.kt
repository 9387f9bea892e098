// Stand-in for haze's HazeState: the areas whose content is blurred behind others.
package dev.chrisbanes.haze

class HazeState {
    val areas = ArrayList<HazeArea>()
}
