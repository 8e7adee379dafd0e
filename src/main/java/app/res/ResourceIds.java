/*
 * Holds fixed tables of attribute ids as public static int arrays, plus int fields that record
 * positions inside ten of those arrays: attrs20, 21, 24, 26, 41, 49, 60, 64, 72 and 74. A field
 * named attrsNIndexK holds K, and K is a valid index into attrsN, so attrs20[attrs20Index6] reads
 * 16843000. There are no methods: the first read of any field initialises the class, which runs
 * every initializer in textual order and allocates all the arrays at once. No field is final, so
 * every value is a mutable static shared by all readers.
 */
package app.res;

/**
 * Attribute id arrays, together with the positions of single attributes
 * within some of those arrays.
 */
public abstract class ResourceIds {
    /**
     * Position fields are declared interleaved across arrays rather than grouped by array, so
     * collecting every position for one array means searching by its prefix. Each value equals the
     * number at the end of its name, and every value is below the length of the array it names:
     * the highest is attrs20Index123, against the 124 entries of attrs20. Worked example:
     * attrs20Index6 is 6, and attrs20[6] is 16843000, the seventh entry. Because these fields are
     * not final, none is a compile-time constant, so none can serve as a switch case label.
     */
    public static int attrs20Index6 = 6;
    public static int attrs20Index82 = 82;
    public static int attrs21Index19 = 19;
    public static int attrs21Index81 = 81;
    public static int attrs24Index19 = 19;
    public static int attrs24Index97 = 97;
    public static int attrs41Index15 = 15;
    /**
     * attrs72 has 12 entries, and a position field exists for every index from 0 to 11.
     * attrs72Index10 reads 16843840 from attrs72. attrs72Index11 is the last valid index and reads
     * 2130970023. A larger value would throw ArrayIndexOutOfBoundsException on access.
     */
    public static int attrs72Index10 = 10;
    public static int attrs20Index7 = 7;
    public static int attrs20Index83 = 83;
    public static int attrs21Index22 = 22;
    public static int attrs21Index82 = 82;
    public static int attrs24Index20 = 20;
    public static int attrs24Index98 = 98;
    public static int attrs41Index16 = 16;
    public static int attrs72Index11 = 11;
    public static int attrs20Index8 = 8;
    public static int attrs20Index84 = 84;
    public static int attrs21Index25 = 25;
    public static int attrs21Index83 = 83;
    public static int attrs24Index21 = 21;
    /**
     * There is no attrs24Index99, so attrs24[99], which is 2130969635, has no named position.
     * attrs24Index100 reads 2130969641. Gaps like this are common: a position exists only where a
     * field is declared, and a missing field cannot be found by adding one to its neighbour's
     * name.
     */
    public static int attrs24Index100 = 100;
    public static int attrs41Index17 = 17;
    public static int attrs20Index13 = 13;
    public static int attrs20Index85 = 85;
    public static int attrs21Index26 = 26;
    public static int attrs21Index84 = 84;
    public static int attrs24Index22 = 22;
    public static int attrs24Index101 = 101;
    public static int attrs41Index18 = 18;
    /**
     * The field has no initializer, so as a static int it takes the language default of 0. It
     * therefore reads exactly as if it were written "= 0". The same holds for the Index0 field of
     * each of the ten arrays that have positions. attrs49Index0 reads attrs49[0], which is
     * 2130968639.
     */
    public static int attrs49Index0;
    public static int attrs20Index14 = 14;
    public static int attrs20Index86 = 86;
    public static int attrs21Index27 = 27;
    public static int attrs21Index85 = 85;
    public static int attrs24Index23 = 23;
    public static int attrs24Index102 = 102;
    public static int attrs41Index19 = 19;
    public static int attrs49Index1 = 1;
    /**
     * attrs74Index0 reads attrs74[0], which is 2130968930. The same id is reached through
     * attrs64Index1 as attrs64[1]. The same id can therefore have different positions in different
     * arrays, and a position is only meaningful with the array its name points to.
     */
    public static int attrs74Index0;
    public static int attrs20Index15 = 15;
    public static int attrs20Index87 = 87;
    public static int attrs21Index34 = 34;
    public static int attrs21Index86 = 86;
    public static int attrs24Index24 = 24;
    public static int attrs24Index103 = 103;
    public static int attrs41Index22 = 22;
    public static int attrs49Index2 = 2;
    public static int attrs74Index1 = 1;
    public static int attrs20Index16 = 16;
    public static int attrs20Index88 = 88;
    public static int attrs21Index35 = 35;
    public static int attrs21Index87 = 87;
    public static int attrs24Index25 = 25;
    public static int attrs24Index104 = 104;
    public static int attrs41Index23 = 23;
    public static int attrs49Index3 = 3;
    public static int attrs74Index2 = 2;
    public static int attrs20Index17 = 17;
    public static int attrs20Index89 = 89;
    public static int attrs21Index36 = 36;
    public static int attrs21Index88 = 88;
    public static int attrs24Index26 = 26;
    public static int attrs24Index105 = 105;
    public static int attrs41Index24 = 24;
    public static int attrs49Index4 = 4;
    public static int attrs74Index3 = 3;
    public static int attrs20Index18 = 18;
    public static int attrs20Index90 = 90;
    public static int attrs21Index37 = 37;
    public static int attrs21Index89 = 89;
    public static int attrs24Index28 = 28;
    public static int attrs24Index106 = 106;
    public static int attrs41Index25 = 25;
    public static int attrs49Index5 = 5;
    public static int attrs74Index4 = 4;
    public static int attrs20Index19 = 19;
    public static int attrs20Index91 = 91;
    public static int attrs21Index38 = 38;
    public static int attrs21Index90 = 90;
    public static int attrs24Index29 = 29;
    public static int attrs24Index107 = 107;
    public static int attrs41Index26 = 26;
    public static int attrs49Index6 = 6;
    public static int attrs20Index20 = 20;
    public static int attrs20Index92 = 92;
    public static int attrs21Index39 = 39;
    public static int attrs21Index91 = 91;
    public static int attrs24Index30 = 30;
    public static int attrs41Index27 = 27;
    public static int attrs49Index7 = 7;
    public static int attrs20Index21 = 21;
    public static int attrs20Index93 = 93;
    public static int attrs21Index40 = 40;
    public static int attrs21Index92 = 92;
    public static int attrs24Index31 = 31;
    public static int attrs41Index28 = 28;
    public static int attrs49Index8 = 8;
    public static int attrs20Index22 = 22;
    public static int attrs20Index94 = 94;
    public static int attrs21Index41 = 41;
    public static int attrs21Index93 = 93;
    public static int attrs24Index32 = 32;
    /**
     * attrs26 has 11 entries, and every index from 0 through 10 has a field. For example,
     * attrs26Index10 reads the last entry, 2130969514. Positions here are plain indices and carry
     * no check: pairing attrs26Index10 with a shorter array such as attrs64 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrs26Index0;
    public static int attrs41Index29 = 29;
    public static int attrs49Index9 = 9;
    public static int attrs20Index23 = 23;
    public static int attrs20Index95 = 95;
    public static int attrs21Index42 = 42;
    public static int attrs21Index94 = 94;
    public static int attrs24Index33 = 33;
    public static int attrs26Index1 = 1;
    public static int attrs41Index30 = 30;
    public static int attrs20Index24 = 24;
    public static int attrs20Index96 = 96;
    public static int attrs21Index43 = 43;
    public static int attrs21Index95 = 95;
    public static int attrs24Index34 = 34;
    public static int attrs26Index2 = 2;
    public static int attrs41Index31 = 31;
    public static int attrs20Index25 = 25;
    public static int attrs20Index97 = 97;
    public static int attrs21Index44 = 44;
    public static int attrs21Index96 = 96;
    /**
     * attrs24 lacks 2130968929, which attrs20 holds at position 34. From there on, the shared ids
     * sit one position earlier in attrs24 than in attrs20. Worked example: attrs24Index54 reads
     * 2130969319, while attrs20 holds that id at 55, through attrs20Index55. The one-place shift
     * ends at attrs24[57], which is 2130969325, where the two lists diverge further.
     */
    public static int attrs24Index54 = 54;
    public static int attrs26Index3 = 3;
    public static int attrs41Index32 = 32;
    public static int attrs20Index26 = 26;
    public static int attrs20Index98 = 98;
    public static int attrs21Index45 = 45;
    public static int attrs21Index97 = 97;
    public static int attrs24Index55 = 55;
    public static int attrs26Index4 = 4;
    public static int attrs41Index33 = 33;
    public static int attrs20Index28 = 28;
    public static int attrs20Index99 = 99;
    public static int attrs21Index46 = 46;
    public static int attrs21Index98 = 98;
    public static int attrs24Index56 = 56;
    public static int attrs26Index5 = 5;
    public static int attrs41Index34 = 34;
    public static int attrs20Index29 = 29;
    public static int attrs20Index100 = 100;
    public static int attrs21Index47 = 47;
    public static int attrs21Index99 = 99;
    public static int attrs24Index57 = 57;
    public static int attrs26Index6 = 6;
    /**
     * No fields exist for attrs41 positions 35, 36 and 37, nor for 14, 20, 21, 57 to 59, 63 and
     * 70. attrs41Index38 reads attrs41[38], which is 2130969341. attrs41 has 76 entries, so
     * positions 72 to 75 have no field either.
     */
    public static int attrs41Index38 = 38;
    public static int attrs20Index30 = 30;
    public static int attrs20Index101 = 101;
    public static int attrs21Index48 = 48;
    public static int attrs21Index100 = 100;
    public static int attrs24Index58 = 58;
    public static int attrs26Index7 = 7;
    public static int attrs41Index39 = 39;
    public static int attrs20Index31 = 31;
    public static int attrs20Index102 = 102;
    public static int attrs21Index49 = 49;
    public static int attrs21Index101 = 101;
    public static int attrs24Index59 = 59;
    public static int attrs26Index8 = 8;
    public static int attrs41Index40 = 40;
    public static int attrs20Index32 = 32;
    public static int attrs20Index104 = 104;
    public static int attrs21Index50 = 50;
    public static int attrs21Index102 = 102;
    public static int attrs24Index60 = 60;
    public static int attrs26Index9 = 9;
    public static int attrs41Index41 = 41;
    public static int attrs20Index33 = 33;
    public static int attrs20Index105 = 105;
    public static int attrs21Index51 = 51;
    public static int attrs21Index103 = 103;
    public static int attrs24Index64 = 64;
    public static int attrs26Index10 = 10;
    public static int attrs41Index42 = 42;
    public static int attrs20Index35 = 35;
    public static int attrs20Index106 = 106;
    public static int attrs21Index52 = 52;
    public static int attrs21Index104 = 104;
    public static int attrs24Index65 = 65;
    public static int attrs41Index43 = 43;
    /**
     * attrs20 has no position fields from 36 through 53: attrs20Index35 is followed directly by
     * attrs20Index54. attrs20Index54 reads 2130969208. attrs24 holds the same id at 53, and no
     * field names that position.
     */
    public static int attrs20Index54 = 54;
    public static int attrs20Index107 = 107;
    public static int attrs21Index53 = 53;
    public static int attrs21Index105 = 105;
    public static int attrs24Index66 = 66;
    public static int attrs41Index44 = 44;
    /**
     * attrs60Index0 reads attrs60[0], which is 16842972. That id also sits at position 2 of
     * attrs20, through attrs20Index2, and at position 6 of attrs21, through attrs21Index6. Three
     * different numbers therefore locate one id, each only within its own array.
     */
    public static int attrs60Index0;
    public static int attrs20Index55 = 55;
    public static int attrs20Index108 = 108;
    public static int attrs21Index54 = 54;
    public static int attrs21Index106 = 106;
    public static int attrs24Index67 = 67;
    public static int attrs41Index45 = 45;
    public static int attrs60Index1 = 1;
    public static int attrs20Index56 = 56;
    public static int attrs20Index109 = 109;
    public static int attrs21Index55 = 55;
    public static int attrs21Index107 = 107;
    public static int attrs24Index68 = 68;
    public static int attrs41Index46 = 46;
    /**
     * attrs60 has no Index2 field, so attrs60[2], which is 2130969353, has no named position.
     * attrs60Index3 reads 2130969570. attrs60Index4 reads 2130970059, the last of the five
     * entries.
     */
    public static int attrs60Index3 = 3;
    public static int attrs20Index57 = 57;
    public static int attrs20Index111 = 111;
    public static int attrs21Index56 = 56;
    public static int attrs21Index108 = 108;
    public static int attrs24Index69 = 69;
    public static int attrs41Index47 = 47;
    public static int attrs60Index4 = 4;
    public static int attrs20Index58 = 58;
    public static int attrs20Index112 = 112;
    public static int attrs21Index57 = 57;
    public static int attrs21Index109 = 109;
    public static int attrs24Index70 = 70;
    public static int attrs41Index48 = 48;
    public static int attrs20Index59 = 59;
    public static int attrs20Index113 = 113;
    public static int attrs21Index58 = 58;
    public static int attrs21Index110 = 110;
    public static int attrs24Index71 = 71;
    public static int attrs41Index49 = 49;
    public static int attrs20Index60 = 60;
    public static int attrs20Index114 = 114;
    public static int attrs21Index59 = 59;
    public static int attrs21Index111 = 111;
    public static int attrs24Index72 = 72;
    public static int attrs41Index50 = 50;
    public static int attrs20Index61 = 61;
    public static int attrs20Index116 = 116;
    public static int attrs21Index60 = 60;
    public static int attrs21Index112 = 112;
    public static int attrs24Index73 = 73;
    public static int attrs41Index51 = 51;
    public static int attrs20Index62 = 62;
    public static int attrs20Index117 = 117;
    public static int attrs21Index61 = 61;
    public static int attrs21Index113 = 113;
    public static int attrs24Index74 = 74;
    public static int attrs41Index52 = 52;
    /**
     * attrs64 has two entries, {16842960, 2130968930}, and both positions have fields: 0 here and
     * 1 just below. The Index0 value again relies on the static default of 0.
     */
    public static int attrs64Index0;
    public static int attrs20Index63 = 63;
    public static int attrs20Index118 = 118;
    public static int attrs21Index62 = 62;
    public static int attrs21Index114 = 114;
    public static int attrs24Index75 = 75;
    public static int attrs41Index53 = 53;
    public static int attrs64Index1 = 1;
    public static int attrs20Index64 = 64;
    public static int attrs20Index119 = 119;
    public static int attrs21Index63 = 63;
    public static int attrs24Index76 = 76;
    public static int attrs41Index54 = 54;
    public static int attrs20Index65 = 65;
    public static int attrs20Index120 = 120;
    public static int attrs21Index64 = 64;
    public static int attrs24Index77 = 77;
    public static int attrs41Index55 = 55;
    public static int attrs20Index66 = 66;
    public static int attrs20Index121 = 121;
    public static int attrs21Index65 = 65;
    public static int attrs24Index78 = 78;
    public static int attrs41Index56 = 56;
    public static int attrs20Index67 = 67;
    public static int attrs20Index122 = 122;
    public static int attrs21Index66 = 66;
    /**
     * attrs24Index0 reads 16842948, the first entry. attrs20, attrs21 and attrs41 also start with
     * that id, so position 0 finds it in all four arrays. Past this point their layouts differ, so
     * no other shared position can be assumed.
     */
    public static int attrs24Index0;
    public static int attrs24Index79 = 79;
    public static int attrs41Index60 = 60;
    public static int attrs20Index68 = 68;
    public static int attrs20Index123 = 123;
    public static int attrs21Index67 = 67;
    public static int attrs24Index1 = 1;
    public static int attrs24Index80 = 80;
    /**
     * attrs41Index0 reads 16842948. Unlike attrs20, attrs41 does not contain 16842960. As a
     * result, attrs41Index1 reads 16842996, which attrs20 holds at position 3. The two arrays
     * cannot trade positions even near the start.
     */
    public static int attrs41Index0;
    public static int attrs41Index61 = 61;
    public static int attrs20Index69 = 69;
    public static int attrs21Index68 = 68;
    public static int attrs24Index2 = 2;
    public static int attrs24Index81 = 81;
    public static int attrs41Index1 = 1;
    public static int attrs41Index62 = 62;
    public static int attrs20Index70 = 70;
    /**
     * attrs21Index0 reads 16842948 like the other large arrays. But attrs21 positions 1 to 5 hold
     * 16842965 to 16842969, which attrs20 lacks. Worked example: attrs21Index1 reads 16842965,
     * while attrs20Index1 reads 16842960.
     */
    public static int attrs21Index0;
    public static int attrs21Index69 = 69;
    public static int attrs24Index3 = 3;
    public static int attrs24Index82 = 82;
    public static int attrs41Index2 = 2;
    public static int attrs41Index64 = 64;
    public static int attrs20Index71 = 71;
    public static int attrs21Index1 = 1;
    public static int attrs21Index70 = 70;
    public static int attrs24Index4 = 4;
    public static int attrs24Index83 = 83;
    public static int attrs41Index3 = 3;
    public static int attrs41Index65 = 65;
    public static int attrs20Index72 = 72;
    public static int attrs21Index2 = 2;
    public static int attrs21Index71 = 71;
    public static int attrs24Index5 = 5;
    public static int attrs24Index85 = 85;
    public static int attrs41Index4 = 4;
    public static int attrs41Index66 = 66;
    /**
     * attrs72Index0 reads attrs72[0], which is 16843552. attrs20 holds that id at 14, through
     * attrs20Index14. attrs72 repeats a run of ids from attrs20 at a different offset, so its
     * positions cannot be reused on attrs20.
     */
    public static int attrs72Index0;
    public static int attrs20Index73 = 73;
    public static int attrs21Index3 = 3;
    public static int attrs21Index72 = 72;
    public static int attrs24Index6 = 6;
    public static int attrs24Index87 = 87;
    public static int attrs41Index5 = 5;
    public static int attrs41Index67 = 67;
    public static int attrs72Index1 = 1;
    public static int attrs20Index74 = 74;
    public static int attrs21Index4 = 4;
    public static int attrs21Index73 = 73;
    public static int attrs24Index7 = 7;
    public static int attrs24Index88 = 88;
    public static int attrs41Index6 = 6;
    public static int attrs41Index68 = 68;
    public static int attrs72Index2 = 2;
    public static int attrs20Index75 = 75;
    public static int attrs21Index5 = 5;
    public static int attrs21Index74 = 74;
    public static int attrs24Index8 = 8;
    public static int attrs24Index89 = 89;
    public static int attrs41Index7 = 7;
    public static int attrs41Index69 = 69;
    public static int attrs72Index3 = 3;
    /**
     * attrs20Index0 relies on the static default of 0 and reads 16842948 from attrs20. The run of
     * attrs20 fields that follows, Index1 through Index5, covers the next ids in order: 16842960,
     * 16842972, 16842996, 16842997 and 16842999.
     */
    public static int attrs20Index0;
    public static int attrs20Index76 = 76;
    public static int attrs21Index6 = 6;
    public static int attrs21Index75 = 75;
    public static int attrs24Index13 = 13;
    public static int attrs24Index90 = 90;
    public static int attrs41Index8 = 8;
    public static int attrs41Index71 = 71;
    public static int attrs72Index4 = 4;
    public static int attrs20Index1 = 1;
    public static int attrs20Index77 = 77;
    public static int attrs21Index14 = 14;
    public static int attrs21Index76 = 76;
    public static int attrs24Index14 = 14;
    public static int attrs24Index91 = 91;
    public static int attrs41Index9 = 9;
    public static int attrs72Index5 = 5;
    public static int attrs20Index2 = 2;
    public static int attrs20Index78 = 78;
    public static int attrs21Index15 = 15;
    public static int attrs21Index77 = 77;
    public static int attrs24Index15 = 15;
    public static int attrs24Index92 = 92;
    public static int attrs41Index10 = 10;
    public static int attrs72Index6 = 6;
    public static int attrs20Index3 = 3;
    public static int attrs20Index79 = 79;
    public static int attrs21Index16 = 16;
    public static int attrs21Index78 = 78;
    public static int attrs24Index16 = 16;
    public static int attrs24Index94 = 94;
    public static int attrs41Index11 = 11;
    public static int attrs72Index7 = 7;
    public static int attrs20Index4 = 4;
    public static int attrs20Index80 = 80;
    public static int attrs21Index17 = 17;
    public static int attrs21Index79 = 79;
    public static int attrs24Index17 = 17;
    public static int attrs24Index95 = 95;
    public static int attrs41Index12 = 12;
    public static int attrs72Index8 = 8;
    public static int attrs20Index5 = 5;
    public static int attrs20Index81 = 81;
    public static int attrs21Index18 = 18;
    public static int attrs21Index80 = 80;
    public static int attrs24Index18 = 18;
    public static int attrs24Index96 = 96;
    public static int attrs41Index13 = 13;
    public static int attrs72Index9 = 9;
    /**
     * Each non-empty array here lists its ids in strictly ascending order, with no repeats. For
     * example, attrs1 runs from 2130968662 up to 2130969997 over 29 entries. The arrays are public
     * and not final, so every reader holds the same array object. An element written anywhere is
     * seen by all others, and assigning a new array to a field changes what every later reader
     * gets.
     */
    public static int[] attrs1 = {2130968662, 2130968669, 2130968670, 2130968933, 2130968934, 2130968935, 2130968936,
            2130968937, 2130968938, 2130969004, 2130969034, 2130969035, 2130969076, 2130969214, 2130969222, 2130969228,
            2130969229, 2130969233, 2130969253, 2130969278, 2130969414, 2130969583, 2130969648, 2130969668, 2130969669,
            2130969840, 2130969844, 2130969983, 2130969997};
    /**
     * attrs2 holds a single id, 16842931, which is also the first entry of attrs43. attrs3 holds
     * 16843071, which attrs20 holds at position 11. Single-entry arrays still need index 0 to read
     * their only value, and no position field names that index for them.
     */
    public static int[] attrs2 = {16842931};
    public static int[] attrs3 = {16843071};
    /**
     * attrs4 has length 0. Any indexed read throws ArrayIndexOutOfBoundsException, and a loop over
     * it runs zero times. attrs35, attrs36 and attrs37 are also empty, but each initializer
     * allocates a separate array, so comparing any two with == gives false, while Arrays.equals
     * gives true.
     */
    public static int[] attrs4 = new int[0];
    public static int[] attrs5 = {2130968662, 2130968669, 2130968867, 2130969214, 2130969844, 2130969997};
    public static int[] attrs6 = {2130969111, 2130969260};
    public static int[] attrs7 = {16842994, 2130968728, 2130968731, 2130969403, 2130969404, 2130969576, 2130969772,
            2130969782};
    /**
     * attrs8 and attrs65 list the same six ids in the same order but are distinct array objects. A
     * write to one element of attrs8 does not change attrs65. Arrays.equals reports them equal,
     * but == does not.
     */
    public static int[] attrs8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrs9 = {16842960, 16843161};
    public static int[] attrs10 = {16843161, 16843849, 16843850, 16843851};
    public static int[] attrs11 = {16843033, 2130969806, 2130969980, 2130969981};
    public static int[] attrs12 = {16843074, 2130969976, 2130969977, 2130969978};
    public static int[] attrs13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] attrs14 = {16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130969055,
            2130969056, 2130969057, 2130969058, 2130969060, 2130969061, 2130969062, 2130969063, 2130969080, 2130969148,
            2130969186, 2130969195, 2130969306, 2130969396, 2130969895, 2130969950};
    /**
     * attrs15 is among the longest tables. It starts with two ids below 2130968577 and then
     * continues with larger ids in ascending order. No position field in this class points into
     * it, so any position into attrs15 has to be computed or found by searching its contents.
     */
    public static int[] attrs15 = {16842839, 16842926, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968621,
            2130968625, 2130968626, 2130968627, 2130968628, 2130968652, 2130968701, 2130968720, 2130968721, 2130968722,
            2130968723, 2130968724, 2130968733, 2130968734, 2130968810, 2130968821, 2130968880, 2130968881, 2130968882,
            2130968884, 2130968885, 2130968886, 2130968887, 2130968906, 2130968908, 2130968919, 2130968948, 2130969025,
            2130969030, 2130969031, 2130969040, 2130969045, 2130969067, 2130969068, 2130969072, 2130969073, 2130969075,
            2130969228, 2130969247, 2130969399, 2130969400, 2130969401, 2130969402, 2130969405, 2130969406, 2130969407,
            2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969619, 2130969620, 2130969621,
            2130969647, 2130969649, 2130969676, 2130969678, 2130969679, 2130969680, 2130969706, 2130969711, 2130969713,
            2130969714, 2130969793, 2130969794, 2130969856, 2130969918, 2130969920, 2130969921, 2130969922, 2130969924,
            2130969925, 2130969926, 2130969927, 2130969938, 2130969939, 2130970000, 2130970001, 2130970003, 2130970004,
            2130970053, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076,
            2130970077, 2130970078};
    public static int[] attrs16 = {2130968634};
    public static int[] attrs17 = {2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
            2130968753, 2130968754, 2130968755};
    public static int[] attrs18 = {16843173, 16843551, 16844359, 2130968635, 2130969302};
    public static int[] attrs19 = {16843015, 2130968725, 2130968735, 2130968736};
    /**
     * attrs20 has 124 entries, indices 0 through 123. Named positions cover most of them, but 9 to
     * 12, 27, 34, 36 to 53, 103, 110 and 115 have no field. attrs20Index123 reads the last entry,
     * 2130970059. Its leading run of ids matches attrs24 only up to position 33.
     */
    public static int[] attrs20 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968642,
            2130968680, 2130968681, 2130968682, 2130968805, 2130968928, 2130968929, 2130969054, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969208, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
            2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
            2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364,
            2130969366, 2130969367, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969380, 2130969391, 2130969570, 2130969571, 2130969627, 2130969635, 2130969641, 2130969670, 2130969671,
            2130969672, 2130970023, 2130970025, 2130970027, 2130970059};
    /**
     * attrs21 has 115 entries, indices 0 through 114. Position fields cover 0 to 6, 14 to 19, 22,
     * 25 to 27 and 34 to 114. attrs21Index114 reads the last entry, 2130969391. attrs21Index34
     * reads 2130968925, which is also the only entry of attrs79.
     */
    public static int[] attrs21 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968680, 2130968681, 2130968682, 2130968805,
            2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968925, 2130968928, 2130968929, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969208,
            2130969310, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
            2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
            2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969363, 2130969364, 2130969366, 2130969367, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
            2130969376, 2130969377, 2130969380, 2130969385, 2130969391};
    public static int[] attrs22 = {2130969681, 2130969682, 2130969683, 2130969684};
    public static int[] attrs23 = {2130968931, 2130969640};
    /**
     * attrs24 has 108 entries, indices 0 through 107. attrs24Index107 reads the last entry,
     * 2130970059, which is also the last entry of attrs20. In attrs20, however, that id sits at
     * 123, a gap that grows from the first missing id at position 34 onward.
     */
    public static int[] attrs24 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968642,
            2130968680, 2130968681, 2130968682, 2130968805, 2130968928, 2130969054, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969178, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969208, 2130969319, 2130969320,
            2130969321, 2130969325, 2130969329, 2130969330, 2130969331, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969348,
            2130969353, 2130969354, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969366, 2130969367, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
            2130969377, 2130969380, 2130969391, 2130969570, 2130969571, 2130969572, 2130969627, 2130969635, 2130969641,
            2130969670, 2130969671, 2130969672, 2130970023, 2130970025, 2130970027, 2130970059};
    /**
     * attrs25 shares its first thirteen ids with attrs20 but inserts 16843189 and 16843190 at
     * positions 13 and 14. Every later shared id therefore sits at least two places further on
     * than in attrs20. No position field names any index of attrs25.
     */
    public static int[] attrs25 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968639, 2130968642, 2130968680, 2130968681, 2130968682, 2130968805, 2130968924, 2130968928, 2130968929,
            2130969023, 2130969054, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969184, 2130969208, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969361, 2130969362,
            2130969363, 2130969364, 2130969366, 2130969367, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
            2130969376, 2130969377, 2130969380, 2130969391, 2130969570, 2130969571, 2130969627, 2130969635, 2130969641,
            2130969672, 2130970025, 2130970027};
    public static int[] attrs26 = {2130968650, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003,
            2130969005, 2130969006, 2130969007, 2130969514};
    public static int[] attrs27 = {2130968648, 2130968649, 2130968679, 2130968879, 2130969059, 2130969204, 2130969792,
            2130969961};
    public static int[] attrs28 = {2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193};
    public static int[] attrs29 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969185, 2130969194, 2130969195,
            2130969196, 2130970032};
    public static int[] attrs30 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] attrs31 = {16843173, 16844052};
    public static int[] attrs32 = {2130968637, 2130968697, 2130968719, 2130968947, 2130968968, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969604, 2130969695, 2130969696, 2130969697, 2130970061};
    public static int[] attrs33 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968997, 2130969202, 2130969570, 2130969572, 2130970023, 2130970025,
            2130970027};
    public static int[] attrs34 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968997, 2130969202, 2130969570, 2130969572, 2130970025, 2130970027, 2130970063, 2130970064,
            2130970065, 2130970066, 2130970067};
    /**
     * attrs35, attrs36 and attrs37 are each allocated as a fresh empty array, so their length is
     * 0. Reads by index fail for every value, including 0.
     */
    public static int[] attrs35 = new int[0];
    public static int[] attrs36 = new int[0];
    public static int[] attrs37 = new int[0];
    public static int[] attrs38 = {2130968997, 2130969054, 2130969202, 2130969299, 2130969572, 2130969627, 2130969629,
            2130969630, 2130969631, 2130969632, 2130969786, 2130970025};
    public static int[] attrs39 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968997, 2130969202, 2130969570, 2130969572, 2130970025, 2130970027, 2130970062, 2130970063,
            2130970064, 2130970065, 2130970066};
    public static int[] attrs40 = {2130969202, 2130969572, 2130969573, 2130969574, 2130969593, 2130969595, 2130969596,
            2130970029, 2130970030, 2130970031, 2130970055, 2130970056, 2130970057};
    /**
     * attrs41 has 76 entries, indices 0 through 75, and its highest named position is
     * attrs41Index71. That field reads attrs41[71], which is 2130969391. attrs41Index15 reads
     * 2130969208, an id that attrs20 holds at 54 and attrs24 holds at 53.
     */
    public static int[] attrs41 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968680, 2130968681, 2130968682, 2130968805, 2130968928, 2130968929, 2130969208, 2130969319, 2130969320,
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
            2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
            2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
            2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969354, 2130969355, 2130969356, 2130969357,
            2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969366, 2130969367,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969380, 2130969391,
            2130969472, 2130969477, 2130969519, 2130969523};
    public static int[] attrs42 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969035, 2130969043, 2130969494,
            2130969767};
    public static int[] attrs43 = {16842931, 16842996, 16842997, 16843137};
    public static int[] attrs44 = {16843436, 16843437};
    public static int[] attrs45 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrs46 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968597, 2130968617, 2130968619, 2130968636, 2130968932,
            2130969240, 2130969241, 2130969592, 2130969762, 2130970006};
    public static int[] attrs47 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969665,
            2130969834};
    public static int[] attrs48 = {2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529};
    /**
     * attrs49 has ten entries, and each index from 0 to 9 has a field. attrs49Index2 reads
     * 2130969054. attrs20 reaches the same id through attrs20Index35, and attrs24 through
     * attrs24Index34.
     */
    public static int[] attrs49 = {2130968639, 2130968642, 2130969054, 2130969569, 2130969571, 2130969627, 2130969670,
            2130969671, 2130969672, 2130970025};
    public static int[] attrs50 = {2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565,
            2130969566};
    public static int[] attrs51 = {2130969594, 2130969597};
    public static int[] attrs52 = {16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
            2130968698, 2130968699, 2130969698, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969951,
            2130969952, 2130969953, 2130969954, 2130969956, 2130969957, 2130969958, 2130969959};
    public static int[] attrs53 = {2130968645, 2130968996, 2130969310, 2130969530, 2130969570, 2130969769};
    public static int[] attrs54 = {2130969014, 2130969311};
    public static int[] attrs55 = {2130969891, 2130969892, 2130969893};
    public static int[] attrs56 = {2130968855, 2130969889};
    public static int[] attrs57 = {2130968651, 2130969051, 2130969052, 2130969053, 2130969395, 2130969467, 2130969476,
            2130969575, 2130969587, 2130969599, 2130969694, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805,
            2130970008, 2130970009, 2130970010};
    public static int[] attrs58 = {16843126, 16843465, 2130969603};
    public static int[] attrs59 = {2130969818};
    /**
     * attrs60 has five entries. Fields exist for positions 0, 1, 3 and 4, but not for 2.
     */
    public static int[] attrs60 = {16842972, 16843551, 2130969353, 2130969570, 2130970059};
    public static int[] attrs61 = {2130969605, 2130969611};
    public static int[] attrs62 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968640,
            2130968641, 2130968654, 2130968860, 2130968922, 2130969016, 2130969206, 2130969212, 2130969221, 2130969242,
            2130969309, 2130969673, 2130969674, 2130969703, 2130969704, 2130969705, 2130969839, 2130969848, 2130970045,
            2130970060};
    public static int[] attrs63 = {16842930, 16843126, 16843131, 16843362, 2130969648};
    /**
     * Both entries of attrs64 have position fields. Its second id, 2130968930, is also attrs74[0].
     */
    public static int[] attrs64 = {16842960, 2130968930};
    /**
     * Same contents and order as attrs8, held in a separate array.
     */
    public static int[] attrs65 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrs66 = {16843161};
    public static int[] attrs67 = {2130969018};
    public static int[] attrs68 = {16843044, 16843045, 16843074, 2130969771, 2130969800, 2130969852, 2130969853, 2130969857,
            2130969970, 2130969971, 2130969972, 2130970011, 2130970021, 2130970022};
    public static int[] attrs69 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969186, 2130969195, 2130969895, 2130969950};
    public static int[] attrs70 = {16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
            2130968698, 2130968699, 2130969941, 2130969951, 2130969952};
    public static int[] attrs71 = {16842927, 16843072, 2130968726, 2130968868, 2130968869, 2130968933, 2130968934,
            2130968935, 2130968936, 2130968937, 2130968938, 2130969414, 2130969416, 2130969469, 2130969511, 2130969580,
            2130969581, 2130969648, 2130969840, 2130969842, 2130969843, 2130969983, 2130969987, 2130969988, 2130969989,
            2130969990, 2130969991, 2130969992, 2130969994, 2130969995};
    /**
     * attrs72 has 12 entries, fully covered by attrs72Index0 through attrs72Index11. It has nine
     * consecutive ids from 16843552 to 16843560, followed by 16843770, 16843840 and 2130970023.
     */
    public static int[] attrs72 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970023};
    public static int[] attrs73 = {16842960, 2130968660, 2130968926, 2130968927, 2130969070, 2130969311, 2130969567,
            2130969627, 2130969809, 2130970024, 2130970026};
    /**
     * attrs74 has five entries, fully covered by attrs74Index0 through attrs74Index4. Its first
     * entry, 2130968930, matches the second entry of attrs64.
     */
    public static int[] attrs74 = {2130968930, 2130969686, 2130969687, 2130969688, 2130969689};
    public static int[] attrs75 = {16842752, 16842970, 2130969607, 2130969610, 2130969960};
    public static int[] attrs76 = {16842964, 2130968671, 2130968672};
    public static int[] attrs77 = {16842960, 16842994, 16842995};
    public static int[] attrs78 = {16842960, 2130968577, 2130968578, 2130968854, 2130969070, 2130969243, 2130969244,
            2130969567, 2130969572, 2130969598, 2130969627, 2130969725, 2130970024, 2130970041, 2130970054};
    /**
     * attrs79 holds the single id 2130968925, which attrs21 holds at position 34, reachable
     * through attrs21Index34. Reading it takes index 0, which has no named field for this array.
     */
    public static int[] attrs79 = {2130968925};
}
