/*
 * Gson mapping target for one free-exam entry. Each private field is filled from the JSON key
 * named in its @SerializedName, which matches the field name. Most fields are declared as String,
 * so Gson turns a JSON number or boolean in those keys into its text form, such as 5 becoming "5".
 */
package dorretro.neonclasses.model;

import com.google.gson.annotations.SerializedName;

public class results_freeexam {
    @SerializedName("test_sectional_status")
    private String test_sectional_status;
    @SerializedName("test_end_date")
    private String test_end_date;
    @SerializedName("test_paper_file")
    private String test_paper_file;
    @SerializedName("test_solution_file")
    private String test_solution_file;
    @SerializedName("test_admin_id")
    private String test_admin_id;
    @SerializedName("test_free_status")
    private String test_free_status;
    @SerializedName("test_live_status")
    private String test_live_status;
    @SerializedName("test_status")
    private String test_status;
    @SerializedName("test_series_id")
    private String test_series_id;
    @SerializedName("product_in_stock")
    private String product_in_stock;
    /**
     * Read as an int, so a value such as 3.5 or "12a" makes Gson throw a JsonSyntaxException,
     * which aborts parsing of the whole document.
     */
    @SerializedName("sub_pack_id")
    private int sub_pack_id;
    @SerializedName("sub_pack_price")
    private String sub_pack_price;
    @SerializedName("sub_pack_title")
    private String sub_pack_title;
    @SerializedName("sub_pack_validity")
    private String sub_pack_validity;
    @SerializedName("sub_pack_no_test")
    private String sub_pack_no_test;
    /**
     * Also an int, unlike the other fields here, so any non-integer value for this key fails the
     * same way.
     */
    @SerializedName("sub_pack_created_date")
    private int sub_pack_created_date;
}
