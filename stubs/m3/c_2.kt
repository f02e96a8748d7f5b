// [lib] Stand-in for m3.c_2 (= androidx.compose.ui.unit.Density as a type): extends the real interface.
package m3

interface c_2 : androidx.compose.ui.unit.Density
