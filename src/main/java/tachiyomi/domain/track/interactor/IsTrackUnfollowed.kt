/*
 * Declares a class with an empty constructor and no members.
 */
package tachiyomi.domain.track.interactor

class IsTrackUnfollowed()
