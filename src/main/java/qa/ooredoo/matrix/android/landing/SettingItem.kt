/*
 * Holds one settings row as an immutable value, built through a chained Builder. Any field not set
 * before build keeps its default: empty strings, imgRes -1 and the switch off.
 */
package qa.ooredoo.matrix.android.landing

data class SettingItem(
    val itemId : SettingsIDs,
    val title : String,
    val desc : String,
    val imgRes : Int,
    val isSwitchButtonOn : Boolean,
    val textOption:String
){

    class Builder{
        /**
         * This has no default, so build throws UninitializedPropertyAccessException unless itemId
         * was called first.
         */
        private lateinit var itemId: SettingsIDs
        private var title = ""
        private var desc = ""
        private var imgRes = -1
        private var isSwitchButtonOn =false
        private var textOption = ""

        /**
         * Each setter stores its value and returns this same builder, so calls can be chained.
         */
        fun itemId(itemId : SettingsIDs) : Builder {
            this.itemId=itemId
            return this
        }

        fun title(title : String) : Builder {
            this.title=title
            return this
        }

        fun desc(desc : String) : Builder {
            this.desc=desc
            return this
        }

        fun imgRes(imgRes : Int) : Builder {
            this.imgRes=imgRes
            return this
        }

        fun isSwitchButtonOn(isSwitchButtonOn : Boolean) : Builder {
            this.isSwitchButtonOn=isSwitchButtonOn
            return this
        }

        fun textOption(textOption : String) : Builder {
            this.textOption=textOption
            return this
        }

        fun build():SettingItem{
            return SettingItem(itemId,title,desc,imgRes,isSwitchButtonOn,textOption)
        }
    }
}
