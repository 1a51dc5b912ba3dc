/*
 * Declares a table of named integer constants and constant integer arrays, all public static
 * final, for other code to read; there are no methods and no shared mutable state beyond the
 * arrays themselves. Scalar names pair a letter with an optional trailing digit, and within each
 * digit suffix the values mostly rise by one from name to name before restarting at a lower
 * number. The same number appears under many names, so a value alone does not say which constant
 * produced it. Every array lists its numbers in strictly ascending order, and many arrays are
 * empty.
 */
package app.resource.ids;

/**
 * Holds only static final fields, so every value is fixed once the class is initialized, and
 * nothing here changes afterwards except array elements written by other code.
 */
public final class ResourceIds {
	/**
	 * Each scalar is a compile-time constant expression, so the compiler copies its value into
	 * every class that reads it; changing a number here has no effect on those classes until they
	 * are recompiled too.
	 */
	public static final int ID_A0 = 7, ID_A1 = 1, ID_A2 = 11, ID_A3 = 10, ID_A5 = 21, ID_A7 = 1, ID_A8 = 53;
	/**
	 * A digit column can start at zero partway down: ID_B4 = 0 and ID_C4 = 1, then ID_E4 restarts
	 * at 0, so several runs share one suffix.
	 */
	public static final int ID_B0 = 8, ID_B1 = 2, ID_B2 = 12, ID_B3 = 11, ID_B4 = 0, ID_B5 = 22, ID_B7 = 2, ID_B8 = 54;
	/**
	 * Columns are not contiguous: ID_B2 = 12 is followed by ID_C2 = 15, skipping 13 and 14, so
	 * code must not assume a neighbour's value is one more.
	 */
	public static final int ID_C0 = 9, ID_C1 = 3, ID_C2 = 15, ID_C3 = 12, ID_C4 = 1, ID_C5 = 23, ID_C7 = 3, ID_C8 = 55;
	public static final int ID_D0 = 10, ID_D1 = 4, ID_D2 = 16, ID_D3 = 13, ID_D5 = 24, ID_D7 = 4, ID_D8 = 56;
	/**
	 * ID_E8 = 59 follows ID_D8 = 56, so 57 and 58 belong to no name in this column.
	 */
	public static final int ID_E = 0, ID_E0 = 11, ID_E1 = 5, ID_E3 = 14, ID_E4 = 0, ID_E5 = 25, ID_E7 = 5, ID_E8 = 59;
	public static final int ID_F = 1, ID_F0 = 12, ID_F1 = 6, ID_F2 = 0, ID_F3 = 15, ID_F4 = 1, ID_F5 = 26, ID_F6 = 0,
			ID_F7 = 6, ID_F8 = 60;
	public static final int ID_G = 2, ID_G0 = 13, ID_G1 = 7, ID_G3 = 16, ID_G4 = 2, ID_G5 = 27, ID_G7 = 7, ID_G8 = 61;
	/**
	 * ID_H3 = 19 follows ID_G3 = 16, another gap of two values in a run that otherwise rises by
	 * one.
	 */
	public static final int ID_H = 3, ID_H0 = 14, ID_H1 = 8, ID_H2 = 0, ID_H3 = 19, ID_H5 = 30, ID_H7 = 8, ID_H8 = 62;
	public static final int ID_I = 4, ID_I0 = 15, ID_I1 = 9, ID_I2 = 1, ID_I3 = 20, ID_I4 = 0, ID_I5 = 31, ID_I6 = 0,
			ID_I7 = 9, ID_I8 = 63;
	public static final int ID_J = 5, ID_J0 = 16, ID_J1 = 10, ID_J4 = 1, ID_J5 = 32, ID_J6 = 1, ID_J7 = 10, ID_J8 = 64;
	public static final int ID_K = 6, ID_K0 = 17, ID_K1 = 11, ID_K3 = 0, ID_K4 = 2, ID_K5 = 33, ID_K6 = 2, ID_K7 = 11,
			ID_K8 = 65;
	public static final int ID_L = 7, ID_L0 = 18, ID_L1 = 12, ID_L3 = 1, ID_L5 = 34, ID_L6 = 3, ID_L7 = 12, ID_L8 = 66;
	/**
	 * The M row has no 4, 5 or 8 member, and ID_M2 = 0 equals ID_F2 and ID_H2; comparing two of
	 * these constants by value cannot tell the names apart.
	 */
	public static final int ID_M = 8, ID_M0 = 19, ID_M1 = 13, ID_M2 = 0, ID_M3 = 2, ID_M6 = 4, ID_M7 = 13;
	/**
	 * ID_N8 = 0 restarts the 8 column after ID_L8 = 66, and that new run climbs again through
	 * ID_O8 = 1 and ID_P8 = 2.
	 */
	public static final int ID_N = 9, ID_N0 = 20, ID_N1 = 14, ID_N2 = 1, ID_N4 = 0, ID_N6 = 5, ID_N7 = 14, ID_N8 = 0;
	public static final int ID_O = 10, ID_O0 = 21, ID_O1 = 15, ID_O2 = 2, ID_O3 = 1, ID_O4 = 1, ID_O6 = 6, ID_O7 = 15,
			ID_O8 = 1;
	public static final int ID_P = 11, ID_P0 = 22, ID_P1 = 16, ID_P3 = 2, ID_P4 = 2, ID_P6 = 7, ID_P7 = 16, ID_P8 = 2;
	public static final int ID_Q0 = 23, ID_Q1 = 17, ID_Q3 = 3, ID_Q4 = 3, ID_Q6 = 8, ID_Q7 = 17;
	public static final int ID_R0 = 24, ID_R1 = 18, ID_R3 = 4, ID_R4 = 4, ID_R6 = 9, ID_R7 = 18;
	public static final int ID_S0 = 25, ID_S1 = 19, ID_S3 = 6, ID_S5 = 0, ID_S6 = 10, ID_S7 = 19;
	public static final int ID_T0 = 26, ID_T1 = 20, ID_T3 = 7, ID_T6 = 11, ID_T7 = 20;
	/**
	 * The unsuffixed letters form separate runs: ID_E = 0 up to ID_P = 11, then ID_U restarts at 0
	 * and climbs to ID_Z = 5.
	 */
	public static final int ID_U = 0, ID_U0 = 27, ID_U1 = 21, ID_U3 = 8, ID_U6 = 12, ID_U7 = 21;
	public static final int ID_V = 1, ID_V0 = 28, ID_V1 = 22, ID_V3 = 9, ID_V6 = 13, ID_V7 = 22;
	public static final int ID_W = 2, ID_W0 = 29, ID_W6 = 14, ID_W7 = 23;
	public static final int ID_X = 3, ID_X0 = 30, ID_X1 = 0, ID_X3 = 0, ID_X5 = 0, ID_X6 = 15, ID_X7 = 24;
	public static final int ID_Y = 4, ID_Y0 = 31, ID_Y1 = 1, ID_Y3 = 1, ID_Y6 = 16, ID_Y7 = 25;
	public static final int ID_Z = 5, ID_Z0 = 32, ID_Z3 = 2, ID_Z5 = 0, ID_Z6 = 17, ID_Z7 = 26;
	/**
	 * Java identifiers are case sensitive, so ID_a0 = 6 and ID_A0 = 7 are unrelated fields; a case
	 * slip when editing picks a different number without any compile error.
	 */
	public static final int ID_a0 = 6, ID_a1 = 33, ID_a4 = 3, ID_a7 = 18, ID_a8 = 27;
	public static final int ID_b0 = 7, ID_b1 = 34, ID_b4 = 4, ID_b7 = 19, ID_b8 = 28;
	public static final int ID_c0 = 8, ID_c1 = 35, ID_c4 = 5, ID_c6 = 0, ID_c7 = 20, ID_c8 = 29;
	public static final int ID_d0 = 9, ID_d1 = 36, ID_d4 = 6, ID_d6 = 1, ID_d7 = 21, ID_d8 = 30;
	public static final int ID_e0 = 10, ID_e1 = 37, ID_e4 = 7, ID_e6 = 2, ID_e7 = 22, ID_e8 = 31;
	/**
	 * ID_f1 = 39 follows ID_e1 = 37, so 38 has no name in the 1 column.
	 */
	public static final int ID_f0 = 11, ID_f1 = 39, ID_f4 = 8, ID_f5 = 0, ID_f6 = 3, ID_f7 = 23, ID_f8 = 32;
	public static final int ID_g0 = 12, ID_g1 = 40, ID_g3 = 0, ID_g4 = 9, ID_g5 = 1, ID_g6 = 4, ID_g7 = 24, ID_g8 = 33;
	public static final int ID_h0 = 13, ID_h1 = 41, ID_h3 = 1, ID_h5 = 2, ID_h6 = 5, ID_h7 = 25, ID_h8 = 34;
	public static final int ID_i0 = 14, ID_i3 = 2, ID_i4 = 0, ID_i5 = 3, ID_i6 = 6, ID_i8 = 35;
	public static final int ID_j0 = 15, ID_j1 = 0, ID_j3 = 3, ID_j4 = 1, ID_j5 = 4, ID_j6 = 7, ID_j7 = 0, ID_j8 = 36;
	public static final int ID_k0 = 16, ID_k1 = 1, ID_k4 = 2, ID_k5 = 5, ID_k6 = 8, ID_k7 = 1, ID_k8 = 37;
	public static final int ID_l = 0, ID_l0 = 17, ID_l1 = 2, ID_l4 = 3, ID_l5 = 6, ID_l6 = 9, ID_l7 = 2, ID_l8 = 38;
	public static final int ID_m = 1, ID_m0 = 18, ID_m1 = 3, ID_m2 = 0, ID_m3 = 0, ID_m4 = 4, ID_m5 = 7, ID_m7 = 3,
			ID_m8 = 39;
	public static final int ID_n = 2, ID_n0 = 19, ID_n1 = 4, ID_n2 = 1, ID_n3 = 1, ID_n4 = 5, ID_n5 = 8, ID_n7 = 4,
			ID_n8 = 40;
	public static final int ID_o = 3, ID_o0 = 20, ID_o1 = 5, ID_o3 = 2, ID_o4 = 6, ID_o5 = 9, ID_o7 = 5, ID_o8 = 41;
	public static final int ID_p = 4, ID_p1 = 6, ID_p2 = 0, ID_p4 = 7, ID_p5 = 10, ID_p7 = 6, ID_p8 = 42;
	/**
	 * ID_q4 = 11 follows ID_p4 = 7, a jump of four, while ID_q5 = 11 continues its own column by
	 * one from ID_p5 = 10.
	 */
	public static final int ID_q = 5, ID_q2 = 1, ID_q3 = 0, ID_q4 = 11, ID_q5 = 11, ID_q6 = 0, ID_q7 = 7, ID_q8 = 43;
	public static final int ID_r = 6, ID_r0 = 3, ID_r2 = 2, ID_r3 = 1, ID_r4 = 12, ID_r5 = 12, ID_r6 = 1, ID_r7 = 8,
			ID_r8 = 44;
	public static final int ID_s = 7, ID_s1 = 0, ID_s2 = 3, ID_s3 = 2, ID_s5 = 13, ID_s6 = 2, ID_s7 = 9, ID_s8 = 45;
	public static final int ID_t0 = 0, ID_t1 = 1, ID_t2 = 4, ID_t3 = 3, ID_t4 = 0, ID_t5 = 14, ID_t6 = 3, ID_t7 = 10,
			ID_t8 = 46;
	/**
	 * ID_u7 = 12 follows ID_t7 = 10 and ID_v7 = 14 follows it, each skipping one value in the 7
	 * column.
	 */
	public static final int ID_u0 = 1, ID_u2 = 5, ID_u3 = 4, ID_u4 = 1, ID_u5 = 15, ID_u6 = 4, ID_u7 = 12, ID_u8 = 47;
	public static final int ID_v = 0, ID_v0 = 2, ID_v1 = 0, ID_v2 = 6, ID_v3 = 5, ID_v4 = 2, ID_v5 = 16, ID_v6 = 5,
			ID_v7 = 14, ID_v8 = 48;
	public static final int ID_w = 1, ID_w0 = 3, ID_w1 = 1, ID_w2 = 7, ID_w3 = 6, ID_w5 = 17, ID_w6 = 6, ID_w8 = 49;
	public static final int ID_x = 2, ID_x0 = 4, ID_x1 = 2, ID_x2 = 8, ID_x3 = 7, ID_x5 = 18, ID_x6 = 7, ID_x7 = 0,
			ID_x8 = 50;
	public static final int ID_y0 = 5, ID_y2 = 9, ID_y3 = 8, ID_y4 = 0, ID_y5 = 19, ID_y8 = 51;
	public static final int ID_z0 = 6, ID_z1 = 0, ID_z2 = 10, ID_z3 = 9, ID_z4 = 1, ID_z5 = 20, ID_z7 = 0, ID_z8 = 52;
	/**
	 * Final fixes only each array reference, so every reader shares one array object per field and
	 * sees any element written through it. Every non-empty array is in strictly ascending order
	 * with no repeats, so Arrays.binarySearch works on it; for example, IDS_y holds 16843033
	 * before 2130969679, and new numbers must go in sorted position to keep this. Each {} creates
	 * its own zero-length array, and code looping over one does nothing. IDS_h and IDS_A6 hold
	 * identical numbers but are distinct objects, so == returns false while Arrays.equals returns
	 * true.
	 */
	public static final int[]
	    IDS_a = {},
	    IDS_b = {16842931},
	    IDS_c = {16843071},
	    IDS_d = {},
	    IDS_e = {2130968693, 2130968700, 2130968859, 2130969182, 2130969709, 2130969850},
	    IDS_f = {2130969095, 2130969230},
	    IDS_g = {},
	    IDS_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533},
	    IDS_i = {16842960, 16843161},
	    IDS_j = {16843161, 16843849, 16843850, 16843851},
	    IDS_k = {},
	    IDS_t = {2130969688, 2130969689, 2130969691, 2130969692},
	    IDS_u = {2130969362, 2130969363, 2130969364},
	    IDS_y = {16843033, 2130969679, 2130969835, 2130969836},
	    IDS_z = {16843074, 2130969830, 2130969831, 2130969832},
	    IDS_A = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667},
	    IDS_B = {},
	    IDS_C = {},
	    IDS_D = {},
	    IDS_Q = {},
	    IDS_R = {},
	    IDS_S = {16843072, 2130969242},
	    IDS_T = {},
	    IDS_p0 = {2130968668},
	    IDS_q0 = {},
	    IDS_s0 = {},
	    IDS_i1 = {2130968799, 2130968822, 2130968823, 2130968824, 2130969624, 2130969658, 2130969659},
	    IDS_q1 = {2130969226, 2130969228, 2130969229},
	    IDS_r1 = {2130968848, 2130968851},
	    IDS_u1 = {2130968849, 2130969433, 2130969625},
	    IDS_y1 = {},
	    IDS_W1 = {2130969292, 2130969293},
	    IDS_Z1 = {16843173, 16843551, 16844359, 2130968669, 2130969274},
	    IDS_a2 = {16843015, 2130968755, 2130968762, 2130968763},
	    IDS_b2 = {},
	    IDS_c2 = {},
	    IDS_d2 = {2130968938, 2130969564},
	    IDS_e2 = {},
	    IDS_f2 = {2130969273, 2130969693},
	    IDS_g2 = {16842931, 2130969289, 2130969290, 2130969291, 2130969340, 2130969353, 2130969354},
	    IDS_h2 = {},
	    IDS_i2 = {},
	    IDS_j2 = {2130969071},
	    IDS_k2 = {2130968862, 2130969071, 2130969106, 2130969189, 2130969640, 2130969653},
	    IDS_l2 = {2130968716, 2130968717},
	    IDS_o2 = {},
	    IDS_E2 = {2130968716},
	    IDS_G2 = {2130969260, 2130969372},
	    IDS_J2 = {2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166},
	    IDS_K2 = {},
	    IDS_L2 = {16843017, 16843264, 2130969171},
	    IDS_P2 = {16842755, 16842960, 16842961},
	    IDS_Q2 = {16842755, 16842961},
	    IDS_R2 = {},
	    IDS_S2 = {16843173, 16844052},
	    IDS_T2 = {},
	    IDS_U2 = {2130969402, 2130969403, 2130969404, 2130969519, 2130969521, 2130969522, 2130969525},
	    IDS_V2 = {},
	    IDS_W2 = {},
	    IDS_X2 = {},
	    IDS_Y2 = {},
	    IDS_Z2 = {},
	    IDS_a3 = {},
	    IDS_b3 = {},
	    IDS_c3 = {16842931, 16842996, 16842997, 16843137},
	    IDS_d3 = {2130969223, 2130969227},
	    IDS_e3 = {16843436, 16843437},
	    IDS_f3 = {2130968695, 2130968696, 2130968697, 2130968698},
	    IDS_k3 = {2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410},
	    IDS_l3 = {16843296, 2130969655, 2130969656},
	    IDS_p3 = {},
	    IDS_J3 = {2130968798, 2130969624, 2130969659},
	    IDS_N3 = {},
	    IDS_W3 = {},
	    IDS_h4 = {},
	    IDS_s4 = {2130968762, 2130968789, 2130969894},
	    IDS_w4 = {2130969038, 2130969043, 2130969044, 2130969046, 2130969279},
	    IDS_x4 = {2130968762, 2130969894},
	    IDS_A4 = {2130969627, 2130969630},
	    IDS_D4 = {16843958, 16844159, 2130969371},
	    IDS_H4 = {16842804, 16844159, 2130969371},
	    IDS_L4 = {2130968850, 2130969272},
	    IDS_M4 = {2130969396, 2130969398, 2130969499, 2130969706, 2130969838},
	    IDS_S4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232},
	    IDS_T4 = {},
	    IDS_U4 = {},
	    IDS_V4 = {2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466},
	    IDS_W4 = {},
	    IDS_X4 = {2130969509, 2130969512},
	    IDS_Y4 = {2130968678, 2130969008, 2130969285, 2130969467, 2130969490, 2130969641},
	    IDS_Z4 = {2130969026, 2130969286},
	    IDS_a5 = {2130969748, 2130969749, 2130969750},
	    IDS_b5 = {16843093, 16843097, 16843173, 2130969401, 2130969627},
	    IDS_c5 = {},
	    IDS_d5 = {2130969181, 2130969247, 2130969454, 2130969519, 2130969525},
	    IDS_e5 = {},
	    IDS_M5 = {2130968847, 2130969747},
	    IDS_N5 = {},
	    IDS_O5 = {16843126, 16843465, 2130969516},
	    IDS_P5 = {2130969687},
	    IDS_Q5 = {16842972, 16843551, 2130969328, 2130969490, 2130969907},
	    IDS_R5 = {2130969433},
	    IDS_T5 = {2130969458, 2130969898},
	    IDS_U5 = {2130969518, 2130969524},
	    IDS_V5 = {},
	    IDS_W5 = {2130969231},
	    IDS_Y5 = {2130968723},
	    IDS_a6 = {},
	    IDS_b6 = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966,
	            2130968967, 2130968968},
	    IDS_m6 = {},
	    IDS_n6 = {},
	    IDS_o6 = {2130969662, 2130969663, 2130969664},
	    IDS_p6 = {},
	    IDS_y6 = {16842930, 16843126, 16843131, 16843362, 2130969571},
	    IDS_z6 = {16842960, 2130968937},
	    IDS_A6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533},
	    IDS_B6 = {16843161},
	    IDS_C6 = {2130969028},
	    IDS_D6 = {},
	    IDS_E6 = {2130969894},
	    IDS_G6 = {16842754, 16842994, 16843087},
	    IDS_H6 = {2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726,
	            2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734,
	            2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969742, 2130969744,
	            2130969745, 2130969746},
	    IDS_i7 = {},
	    IDS_w7 = {2130969801},
	    IDS_y7 = {},
	    IDS_M8 = {16842804, 2130969085, 2130969086},
	    IDS_Q8 = {},
	    IDS_R8 = {},
	    IDS_S8 = {},
	    IDS_T8 = {},
	    IDS_U8 = {2130968937, 2130969596, 2130969597, 2130969598, 2130969599},
	    IDS_V8 = {16842752, 16842970, 2130969520, 2130969523, 2130969816},
	    IDS_W8 = {16842964, 2130968702, 2130968703},
	    IDS_X8 = {16842948},
	    IDS_Y8 = {16842960, 16842994, 16842995};
}
