// Stand-in for the BRV RecyclerView adapter library (not served here): only the members this module calls.
package com.drake.brv.annotaion

/** Where dividerSpace puts its space: HORIZONTAL between items side by side, VERTICAL between rows, GRID both. */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
