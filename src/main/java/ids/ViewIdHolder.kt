package ids

import ru.babushkinanatoly.development.voicenotepad.R

/** Holds the id of a view that the layout declares (the main fragment container by default). */
class ViewIdHolder(val id: Int = R.id.mainFragmentContainer)
