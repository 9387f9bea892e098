// Stand-in for voyager's Screen: a destination the navigator can hold.
package cafe.adriel.voyager.core.screen

interface Screen {
    val key: String get() = this::class.java.name
}
